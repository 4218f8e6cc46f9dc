/* Stand-in for the maker's questiontype library (not available): the question's own data. Written from this project's callers. */
package com.xh.questiontype.bean;

/**
 * Takes a problem's fields in the order the callers pass them; the view shows the content, the
 * standard answer (daoContent) and reports hoId and type on a statistics tap. The other fields are
 * not used by this stand-in.
 */
public class QTQuestionEntity {
    private final int hoId;
    private final String content;
    private final String daoContent;
    private final int type;

    public QTQuestionEntity(int hoId, int hoParentId, String content, String daoContent, int type, int zyInputMode,
                            int adId, int trId, String courseWareFile, int level, String answerImage) {
        this.hoId = hoId;
        this.content = content;
        this.daoContent = daoContent;
        this.type = type;
    }

    public int getHoId() {
        return hoId;
    }

    public String getContent() {
        return content;
    }

    public String getDaoContent() {
        return daoContent;
    }

    public int getType() {
        return type;
    }
}
