/*
 * Turns a response array into a list of StudyRealizeEntity objects, one per element, each marked
 * unread. The constructor does the whole parse, so getItems returns the finished list at once, and
 * the list is empty when the array is null.
 */
package com.xh.aosctch.bean.parser;

import com.xh.aosctch.bean.entity.StudyRealizeEntity;
import com.xh.common.parse.ArrayParse;
import com.xh.common.parse.ObjectParse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ReadStudyRealizeParser{
    private List<StudyRealizeEntity> items = new ArrayList<> ( );
    /**
     * Scratch reference reused for each element; after parsing it points to the last entity added.
     */
    private StudyRealizeEntity item; 

    private static final String ID = "id";                          //学习日志ID
    private static final String S_CONTENT = "sContent";             //sContent-学习日志内容
    private static final String I_RECEIVER_ID = "iReceiverId";      //iReceiverId-接收人
    private static final String I_SENDER_ID = "iSenderId";          //iSenderId-发送人（学生端为学生ID）
    private static final String S_SEND_TIME = "fSendTime";          //fSendTime -发送时间

    public ReadStudyRealizeParser ( ArrayParse response ) {
        parserArray ( response, items );
    }

    private void parserArray ( ArrayParse array, List<StudyRealizeEntity> items ) {
        if ( array == null ) {
            return;
        }

        for ( int i = 0 ; i < array.length ( ) ; i++ ) {
            ObjectParse obj = array.optJSONObject ( i );
            item = new StudyRealizeEntity ( );

            item.setSr_server_id ( obj.optString ( ID ) );
            item.setSr_content(obj.optString(S_CONTENT));
            item.setSr_tea_id(obj.optInt(I_RECEIVER_ID));
            item.setSr_stu_id(obj.optInt(I_SENDER_ID));
            String time = obj.optString(S_SEND_TIME);
            // fSendTime is read as text and parsed as epoch milliseconds; for example "1000" gives
            // a Date one second past the epoch. Empty or non-numeric text makes Long.parseLong
            // throw NumberFormatException, which aborts the constructor.
            long longTime = Long.parseLong(time);
            item.setSr_time(new Date(longTime));
            //是否被阅读;默认未阅读 0=false;1=true
            item.setSr_read(0);
            items.add ( item );
        }
    }

    public List<StudyRealizeEntity> getItems ( ) {
        return items;
    }
}
