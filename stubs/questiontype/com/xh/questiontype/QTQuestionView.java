/* Stand-in for the maker's questiontype library (not available): the question view. Written from this project's callers. */
package com.xh.questiontype;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.xh.questiontype.bean.QTQuestion;
import com.xh.questiontype.bean.QTQuestionEntity;
import com.xh.questiontype.bean.QTResultEntity;
import com.xh.questiontype.bean.QTStatisticsEntity;
import com.xh.questiontype.bean.QTStudentAnswerEntity;
import com.xh.questiontype.inteface.outer.QTIStatisticsClickListener;
import com.zhitongyunle.xh_handwriting.HandWritingView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Shows a question from top to bottom: its content text; the standard answer (daoContent) when
 * asked for; one line per statistics entry ("第n空  对r  错w  共t"); then the answers, those of the
 * result array (one student's) and those of every student of the student answer array (with a
 * filter type set, only those marked so when the question or filter was set), each a
 * label line with its mark at the right end (a green tick for 1, a red cross for 2) over a box that
 * holds the reply (stroke text drawn as strokes, other text as text) with the teacher's writing on
 * it in red. The teacher's writing on the question (topic writing) is drawn in red over the view.
 * All stroke text is in HandWritingView's format.
 *
 * A tap on a statistics line calls the statistics listener with the line's index and the
 * question's ho_id and type. Once setPaintOrEraser has been called the teacher can write: a pen
 * stroke that starts in an answer box is added to that answer's teacher writing (in the box's
 * pixels), any other to the topic writing (in the view's pixels); the eraser removes the teacher
 * strokes it touches, in the box under it or else on the question. In scene 11 a tap on a mark
 * turns right into wrong and back. Each change is made in the entities of the question set, so
 * getQuestion returns them edited; a written or erased entity gets isStrokeChanged true.
 */
public class QTQuestionView extends View {
    private static final int SCENE_CORRECT_STUDENTS = 11;
    private static final int COLOR_TEXT = 0xFF333333;
    private static final int COLOR_TEACHER = 0xFFE53935;
    private static final int COLOR_RIGHT = 0xFF43A047;
    private static final int COLOR_BOX = 0xFFCCCCCC;

    private final float mDensity;
    private final float mPad;
    private final float mTextSize;
    private final float mLineHeight;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBoxPaint = new Paint();
    private final Paint mStudentPen;
    private final Paint mTeacherPen;
    private final Paint mMarkPen;

    private QTQuestion mQuestion;
    private QTIStatisticsClickListener mStatisticsClickListener;
    /** -1 until setPaintOrEraser: no writing; 0 pen; 1 eraser. */
    private int mPaintOrEraser = -1;
    /** 0 shows every answer; 1 only right ones; 2 only wrong ones. */
    private byte mFilterType;
    /**
     * The answers the filter hides, chosen at the first build after setQuestion or setFilterType,
     * so that an answer whose mark the teacher changes stays in view.
     */
    private final Set<QTResultEntity> mHidden = new HashSet<>();
    private boolean mRefilter;

    /** What build() laid out, for the width mBuiltWidth. */
    private int mBuiltWidth = -1;
    private float mContentHeight;
    private final List<TextLine> mLines = new ArrayList<>();
    private final List<Answer> mAnswers = new ArrayList<>();

    /** The touch under way: a statistics line, a mark, or writing (pen points in view pixels). */
    private int mTouchStatistics = -1;
    private QTResultEntity mTouchMark;
    private boolean mWriting;
    private QTResultEntity mPenTarget;
    private final RectF mPenArea = new RectF();
    private final List<Float> mPenPoints = new ArrayList<>();

    public QTQuestionView(Context context) {
        this(context, null);
    }

    public QTQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mPad = 8 * mDensity;
        mTextSize = 16 * getResources().getDisplayMetrics().scaledDensity;
        mLineHeight = mTextSize * 1.4f;
        mTextPaint.setTextSize(mTextSize);
        mBoxPaint.setColor(COLOR_BOX);
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mStudentPen = HandWritingView.newPenPaint(Color.BLACK, 2 * mDensity);
        mTeacherPen = HandWritingView.newPenPaint(COLOR_TEACHER, 2 * mDensity);
        mMarkPen = HandWritingView.newPenPaint(COLOR_RIGHT, 3 * mDensity);
    }

    public void setQuestion(QTQuestion question) {
        mQuestion = question;
        mRefilter = true;
        relayout();
    }

    public QTQuestion getQuestion() {
        return mQuestion;
    }

    /** 0 pen, 1 eraser. */
    public void setPaintOrEraser(int paintOrEraser) {
        mPaintOrEraser = paintOrEraser;
    }

    /** 1 shows only the answers marked right, 2 only those marked wrong. */
    public void setFilterType(byte filterType) {
        mFilterType = filterType;
        mRefilter = true;
        relayout();
    }

    public void setQTIStatisticsClickListener(QTIStatisticsClickListener listener) {
        mStatisticsClickListener = listener;
    }

    private void relayout() {
        mBuiltWidth = -1;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? getResources().getDisplayMetrics().widthPixels : MeasureSpec.getSize(widthMeasureSpec);
        build(width);
        setMeasuredDimension(width, resolveSize((int) Math.ceil(mContentHeight), heightMeasureSpec));
    }

    private void ensureBuilt() {
        if (mBuiltWidth != getWidth()) {
            build(getWidth());
        }
    }

    private void build(int width) {
        mBuiltWidth = width;
        if (mRefilter) {
            mHidden.clear();
        }
        mLines.clear();
        mAnswers.clear();
        float y = mPad;
        if (mQuestion != null) {
            QTQuestionEntity entity = mQuestion.getQuestionEntity();
            if (entity != null) {
                y = addText(entity.getContent(), mPad, y, width - 2 * mPad, COLOR_TEXT, -1);
                if (mQuestion.isShowStandardAnswer() && !TextUtils.isEmpty(entity.getDaoContent())) {
                    y = addText("答案：" + entity.getDaoContent(), mPad, y, width - 2 * mPad, COLOR_TEXT, -1);
                }
            }
            SparseArray<QTStatisticsEntity> statistics = mQuestion.getStatisticsArray();
            if (statistics != null) {
                for (int i = 0; i < statistics.size(); i++) {
                    QTStatisticsEntity s = statistics.valueAt(i);
                    String line = String.format(Locale.getDefault(), "第%d空  对%d  错%d  共%d", statistics.keyAt(i) + 1,
                            s.getRightAnswerCount(), s.getWrongAnswerCount(), s.getTotalAnswerCount());
                    y = addText(line, mPad, y, width - 2 * mPad, COLOR_TEXT, statistics.keyAt(i));
                }
            }
            y = addAnswers(null, mQuestion.getResultArray(), y, width);
            SparseArray<QTStudentAnswerEntity> students = mQuestion.getStudentAnswerArray();
            if (students != null) {
                for (int i = 0; i < students.size(); i++) {
                    QTStudentAnswerEntity student = students.valueAt(i);
                    y = addAnswers(student.getStuName(), student.getResultEntitySparseArray(), y, width);
                }
            }
            if (mQuestion.getTopicWriting() != null) {
                int[] size = new int[2];
                if (HandWritingView.parseStrokes(mQuestion.getTopicWriting().getTeacherWriting(), size) != null) {
                    y = Math.max(y, size[1] * scaleFor(size[0], width));
                }
            }
        }
        mContentHeight = y + mPad;
        mRefilter = false;
    }

    /** Adds the shown answers of one student (name null: the result array's) and returns the next top. */
    private float addAnswers(String name, SparseArray<QTResultEntity> results, float y, int width) {
        if (results == null) {
            return y;
        }
        for (int i = 0; i < results.size(); i++) {
            QTResultEntity result = results.valueAt(i);
            if (result == null) {
                continue;
            }
            if (mRefilter && mFilterType != 0 && result.getResult() != mFilterType) {
                mHidden.add(result);
            }
            if (mHidden.contains(result)) {
                continue;
            }
            String label = String.format(Locale.getDefault(), "第%d空", results.keyAt(i) + 1);
            if (name != null) {
                label = name + "  " + label;
            }
            RectF mark = new RectF(width - mPad - mLineHeight, y, width - mPad, y + mLineHeight);
            y = addText(label, mPad, y, mark.left - 2 * mPad, COLOR_TEXT, -1);
            RectF box = new RectF(mPad, y, width - mPad, y + 2 * mLineHeight);
            int[] size = new int[2];
            List<float[]> replyStrokes = HandWritingView.parseStrokes(result.getStuReply(), size);
            float replyScale = scaleFor(size[0], box.width());
            float bottom = box.bottom;
            if (replyStrokes != null) {
                bottom = Math.max(bottom, box.top + size[1] * replyScale);
            } else if (!TextUtils.isEmpty(result.getStuReply())) {
                bottom = Math.max(bottom, addText(result.getStuReply(), box.left + mPad, box.top, box.width() - 2 * mPad, COLOR_TEXT, -1));
            }
            String writing = result.getTeacherWriting();
            if (HandWritingView.parseStrokes(writing, size) != null) {
                bottom = Math.max(bottom, box.top + size[1] * scaleFor(size[0], box.width()));
            } else if (!TextUtils.isEmpty(writing)) {
                bottom = Math.max(bottom, addText(writing, box.left + mPad, bottom, box.width() - 2 * mPad, COLOR_TEACHER, -1));
            }
            box.bottom = bottom;
            mAnswers.add(new Answer(result, mark, box, replyStrokes, replyScale));
            y = bottom + mPad;
        }
        return y;
    }

    /** Adds the text as lines wrapped to the width and returns the top below them. */
    private float addText(String text, float x, float top, float width, int color, int statisticsIndex) {
        if (text == null) {
            return top;
        }
        for (String paragraph : text.split("\n", -1)) {
            int start = 0;
            do {
                int end = Math.min(start + 1, paragraph.length());
                while (end < paragraph.length() && mTextPaint.measureText(paragraph, start, end + 1) <= width) {
                    end++;
                }
                mLines.add(new TextLine(paragraph.substring(start, end), x, top, color, statisticsIndex));
                top += mLineHeight;
                start = end;
            } while (start < paragraph.length());
        }
        return top;
    }

    /** Strokes written on a wider area than the one shown are shrunk to fit; others keep their size. */
    private static float scaleFor(int writtenWidth, float shownWidth) {
        return writtenWidth > shownWidth && shownWidth > 0 ? shownWidth / writtenWidth : 1f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ensureBuilt();
        for (TextLine line : mLines) {
            mTextPaint.setColor(line.color);
            canvas.drawText(line.text, line.x, line.top + mTextSize, mTextPaint);
        }
        for (Answer answer : mAnswers) {
            canvas.drawRect(answer.box, mBoxPaint);
            drawMark(canvas, answer.mark, answer.result.getResult());
            if (answer.replyStrokes != null) {
                drawStrokes(canvas, answer.replyStrokes, answer.box.left, answer.box.top, answer.replyScale, mStudentPen);
            }
            drawWriting(canvas, answer.result, answer.box);
        }
        if (mQuestion != null && mQuestion.getTopicWriting() != null) {
            drawWriting(canvas, mQuestion.getTopicWriting(), new RectF(0, 0, getWidth(), getHeight()));
        }
        if (mPenPoints.size() >= 2) {
            List<float[]> current = new ArrayList<>();
            current.add(toArray(mPenPoints));
            HandWritingView.drawStrokes(canvas, current, mTeacherPen);
        }
    }

    private void drawWriting(Canvas canvas, QTResultEntity entity, RectF area) {
        int[] size = new int[2];
        List<float[]> strokes = HandWritingView.parseStrokes(entity.getTeacherWriting(), size);
        if (strokes != null) {
            drawStrokes(canvas, strokes, area.left, area.top, scaleFor(size[0], area.width()), mTeacherPen);
        }
    }

    private static void drawStrokes(Canvas canvas, List<float[]> strokes, float left, float top, float scale, Paint paint) {
        canvas.save();
        canvas.translate(left, top);
        canvas.scale(scale, scale);
        HandWritingView.drawStrokes(canvas, strokes, paint);
        canvas.restore();
    }

    private void drawMark(Canvas canvas, RectF r, byte result) {
        float s = r.width();
        if (result == 1) {
            mMarkPen.setColor(COLOR_RIGHT);
            Path tick = new Path();
            tick.moveTo(r.left + 0.2f * s, r.top + 0.5f * s);
            tick.lineTo(r.left + 0.45f * s, r.top + 0.75f * s);
            tick.lineTo(r.left + 0.85f * s, r.top + 0.25f * s);
            canvas.drawPath(tick, mMarkPen);
        } else if (result == 2) {
            mMarkPen.setColor(COLOR_TEACHER);
            canvas.drawLine(r.left + 0.2f * s, r.top + 0.2f * s, r.right - 0.2f * s, r.bottom - 0.2f * s, mMarkPen);
            canvas.drawLine(r.right - 0.2f * s, r.top + 0.2f * s, r.left + 0.2f * s, r.bottom - 0.2f * s, mMarkPen);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ensureBuilt();
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                endTouch();
                mTouchStatistics = statisticsAt(x, y);
                mTouchMark = mTouchStatistics < 0 ? markAt(x, y) : null;
                mWriting = mTouchStatistics < 0 && mTouchMark == null && mPaintOrEraser >= 0;
                if (mTouchStatistics < 0 && mTouchMark == null && !mWriting) {
                    return false;
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mWriting && mPaintOrEraser == 0) {
                    startPen(x, y);
                } else if (mWriting) {
                    erase(x, y);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mWriting && mPaintOrEraser == 0) {
                    addPenPoint(x, y);
                } else if (mWriting) {
                    erase(x, y);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mTouchStatistics >= 0) {
                    if (statisticsAt(x, y) == mTouchStatistics) {
                        QTQuestionEntity entity = mQuestion.getQuestionEntity();
                        mStatisticsClickListener.onClick(this, mTouchStatistics,
                                entity == null ? 0 : entity.getHoId(), entity == null ? 0 : entity.getType());
                    }
                } else if (mTouchMark != null) {
                    if (markAt(x, y) == mTouchMark) {
                        mTouchMark.setResult(mTouchMark.getResult() == 1 ? (byte) 2 : (byte) 1);
                        invalidate();
                    }
                } else if (mWriting && mPaintOrEraser == 0) {
                    addPenPoint(x, y);
                    commitPen();
                } else if (mWriting) {
                    erase(x, y);
                }
                endTouch();
                return true;
            case MotionEvent.ACTION_CANCEL:
                endTouch();
                return true;
        }
        return true;
    }

    private void endTouch() {
        mTouchStatistics = -1;
        mTouchMark = null;
        mWriting = false;
        mPenTarget = null;
        if (!mPenPoints.isEmpty()) {
            mPenPoints.clear();
            invalidate();
        }
    }

    /** The statistics index of the line at the point, or -1 (also when no listener is set). */
    private int statisticsAt(float x, float y) {
        if (mStatisticsClickListener == null) {
            return -1;
        }
        for (TextLine line : mLines) {
            if (line.statisticsIndex >= 0 && y >= line.top && y < line.top + mLineHeight) {
                return line.statisticsIndex;
            }
        }
        return -1;
    }

    /** The answer whose mark is at the point, in the scene where marks can be changed; else null. */
    private QTResultEntity markAt(float x, float y) {
        if (mQuestion == null || mQuestion.getSceneType() != SCENE_CORRECT_STUDENTS) {
            return null;
        }
        for (Answer answer : mAnswers) {
            if (answer.mark.contains(x, y)) {
                return answer.result;
            }
        }
        return null;
    }

    /** The answer box at the point, or null. */
    private Answer boxAt(float x, float y) {
        for (Answer answer : mAnswers) {
            if (answer.box.contains(x, y)) {
                return answer;
            }
        }
        return null;
    }

    /** Picks what the point writes on: the answer box under it, or else the question itself. */
    private QTResultEntity targetAt(float x, float y, RectF area) {
        Answer answer = boxAt(x, y);
        if (answer != null) {
            area.set(answer.box);
            return answer.result;
        }
        area.set(0, 0, getWidth(), getHeight());
        return mQuestion == null ? null : mQuestion.getTopicWriting();
    }

    private void startPen(float x, float y) {
        mPenTarget = targetAt(x, y, mPenArea);
        addPenPoint(x, y);
    }

    private void addPenPoint(float x, float y) {
        if (mPenTarget != null) {
            mPenPoints.add(x);
            mPenPoints.add(y);
            invalidate();
        }
    }

    /** Adds the pen stroke to its target's teacher writing, in the writing's own pixels. */
    private void commitPen() {
        if (mPenTarget == null || mPenPoints.isEmpty()) {
            return;
        }
        int[] size = new int[2];
        List<float[]> strokes = HandWritingView.parseStrokes(mPenTarget.getTeacherWriting(), size);
        if (strokes == null) {
            strokes = new ArrayList<>();
            size[0] = Math.round(mPenArea.width());
            size[1] = Math.round(mPenArea.height());
        }
        float scale = scaleFor(size[0], mPenArea.width());
        float[] stroke = toArray(mPenPoints);
        for (int i = 0; i + 1 < stroke.length; i += 2) {
            stroke[i] = (stroke[i] - mPenArea.left) / scale;
            stroke[i + 1] = (stroke[i + 1] - mPenArea.top) / scale;
            size[0] = Math.max(size[0], (int) Math.ceil(stroke[i]));
            size[1] = Math.max(size[1], (int) Math.ceil(stroke[i + 1]));
        }
        strokes.add(stroke);
        mPenTarget.setTeacherWriting(HandWritingView.formatStrokes(size[0], size[1], strokes));
        mPenTarget.setStrokeChanged(true);
        relayout();
    }

    /** Removes the teacher strokes that pass within the eraser's reach of the point. */
    private void erase(float x, float y) {
        RectF area = new RectF();
        QTResultEntity target = targetAt(x, y, area);
        if (target == null) {
            return;
        }
        int[] size = new int[2];
        List<float[]> strokes = HandWritingView.parseStrokes(target.getTeacherWriting(), size);
        if (strokes == null) {
            return;
        }
        float scale = scaleFor(size[0], area.width());
        float px = (x - area.left) / scale;
        float py = (y - area.top) / scale;
        float reach = 12 * mDensity / scale;
        boolean removed = false;
        for (Iterator<float[]> it = strokes.iterator(); it.hasNext(); ) {
            if (touches(it.next(), px, py, reach)) {
                it.remove();
                removed = true;
            }
        }
        if (removed) {
            target.setTeacherWriting(HandWritingView.formatStrokes(size[0], size[1], strokes));
            target.setStrokeChanged(true);
            relayout();
        }
    }

    /** Whether a point or segment of the stroke lies within reach of (px, py). */
    private static boolean touches(float[] stroke, float px, float py, float reach) {
        for (int i = 0; i + 1 < stroke.length; i += 2) {
            float ax = stroke[i];
            float ay = stroke[i + 1];
            float bx = i + 3 < stroke.length ? stroke[i + 2] : ax;
            float by = i + 3 < stroke.length ? stroke[i + 3] : ay;
            float dx = bx - ax;
            float dy = by - ay;
            float lengthSquared = dx * dx + dy * dy;
            float t = lengthSquared == 0 ? 0 : Math.max(0, Math.min(1, ((px - ax) * dx + (py - ay) * dy) / lengthSquared));
            float cx = ax + t * dx - px;
            float cy = ay + t * dy - py;
            if (cx * cx + cy * cy <= reach * reach) {
                return true;
            }
        }
        return false;
    }

    private static float[] toArray(List<Float> values) {
        float[] array = new float[values.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = values.get(i);
        }
        return array;
    }

    private static class TextLine {
        final String text;
        final float x;
        final float top;
        final int color;
        /** The statistics index this line shows, or -1. */
        final int statisticsIndex;

        TextLine(String text, float x, float top, int color, int statisticsIndex) {
            this.text = text;
            this.x = x;
            this.top = top;
            this.color = color;
            this.statisticsIndex = statisticsIndex;
        }
    }

    private static class Answer {
        final QTResultEntity result;
        final RectF mark;
        final RectF box;
        /** The reply as strokes, or null when it is not stroke text, and their scale in the box. */
        final List<float[]> replyStrokes;
        final float replyScale;

        Answer(QTResultEntity result, RectF mark, RectF box, List<float[]> replyStrokes, float replyScale) {
            this.result = result;
            this.mark = mark;
            this.box = box;
            this.replyStrokes = replyStrokes;
            this.replyScale = replyScale;
        }
    }
}
