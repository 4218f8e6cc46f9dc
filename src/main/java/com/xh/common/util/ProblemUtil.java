/*
 * Maps question type codes from ContentType to categories such as choice, completion, listening,
 * reading, subjective and needing review, and redraws stored handwriting strokes as a Bitmap.
 * getBitmapFromStroke may first Base64-decode the stroke text. It then reads the canvas width and
 * height from the text's header through getImageSize and passes the strokes and size to
 * HandWritingViewHelper to draw.
 */
package com.xh.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.xh.common.constants.ContentType;
import com.zhitongyunle.xh_handwriting.HandWritingView;
import com.zhitongyunle.xh_handwriting.HandWritingViewHelper;

import java.io.UnsupportedEncodingException;

public class ProblemUtil {

	public static boolean isProblemChoose(int displayType) {
		return displayType == ContentType.AUTO_CHOICE.getCode();
	}
	public static boolean isProblemCompletion(int type){
		return isProblemCompletionAutoProofread(type) || isProblemCompletionStuProofread(type);
	}
	public static boolean isProblemCompletionStuProofread(int type){
		return type == ContentType.STU_COMPLETION.getCode();
	}
	public static boolean isProblemCompletionAutoProofread(int type){
		return type == ContentType.AUTO_COMPLETION.getCode() || type == ContentType.AUTO_COMPLETION2.getCode();
	}
	/**
	 * 是否为主观题/需要手写的题目,填空题是需要手写的
	 */
	public static boolean isProblemSubject(int displayType) {
		// Anything that is not an auto-choice and not an auto-proofread completion counts as
		// subjective, so student-proofread completions and any unlisted code also return true.
		return !isProblemChoose(displayType) && !isProblemCompletionAutoProofread(displayType);
	}
	public static boolean isProblemListen(int displayType){
		return displayType == ContentType.LISTEN_READ.getCode();
	}
	public static boolean isProblemReading(int displayType){
		return displayType == ContentType.READING.getCode();
	}
	
	/**
	 * 题目是否需要批阅
	 */
	public static boolean problemNeedProofread(int displayType) {
		return isProblemCompletionStuProofread(displayType) || isProblemSubject(displayType);
	}
	
	/**
	 * 重汇笔迹返回一个bitmap
	 * @param context 上下文
	 * @param stroke 笔迹数据
	 * @param isBase64Encode 笔迹数据是否经过base64编码，是则先解码
	 * @return 绘制出的bitmap，笔迹为空时返回null
	 */
	public static Bitmap getBitmapFromStroke(Context context, String stroke, boolean isBase64Encode) {
		Bitmap bitmap = null;
		if(!TextUtils.isEmpty(stroke)){
			String answerImage = stroke;
			if(isBase64Encode){//解密数据
				try {
					// If decoding throws, answerImage keeps the still-encoded input and that text
					// is drawn instead.
					answerImage = new String(BASE64.decode(stroke));
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
			if(!TextUtils.isEmpty(answerImage)){//重绘一个图片出来
				int[] wh = getImageSize(answerImage);
    			HandWritingView handWritingView = HandWritingViewHelper.getHandWriteViewByStrokeOrDefault(context, answerImage, wh[0], wh[1]);
    			bitmap = handWritingView.getBitmap();//得到绘制的笔迹
    		}
		}
		return bitmap;
	}
	
	 /**
     * 得到一张bitmap需要绘制的宽高
     * @param imageInfo 笔迹
     * @return 一个宽、高数组，int[宽，高]
     */
    public static int[] getImageSize(String imageInfo) {  
		int width, height;  
    	int[] size = new int[2];
    	
        // The header before the first "&" is read as "width,height", so "300,200&..." gives {300,
        // 200}. Text with no "&" leaves both values at 0.
        String[] parts = imageInfo.split("&");  
        if (parts.length >= 2) {  
            // A header without a comma makes strArr[1] throw ArrayIndexOutOfBoundsException.
            String[] strArr = parts[0].split(",");  
            width = NumberUtil.toInt(strArr[0]);  
            height = NumberUtil.toInt(strArr[1]);  
            
            size[0] = width;
            size[1] = height;
        } 
		return size;  
	}  
}
