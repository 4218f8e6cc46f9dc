/*
 * A lazily created singleton that renders a text into a 400 by 400 QR bitmap through
 * ZXingEncodingUtils and caches the result by that text, so repeated requests reuse the same
 * Bitmap; nothing here removes entries.
 */
package com.xh.aosctch.manager;

import android.graphics.Bitmap;

import com.xh.common.util.ZXingEncodingUtils;

import java.util.HashMap;

public class QRCodemManager {
	private static QRCodemManager instance;
	private HashMap<String, Bitmap> qrCodeHashMap = new HashMap<String, Bitmap>();

	private QRCodemManager() {
		super();
	}
	
	public static QRCodemManager getInstance() {
		if (instance == null) {
			instance = new QRCodemManager();
		}
		return instance;
	}
	
	public Bitmap getQRBitmap(String qrCode) {
		Bitmap bitmap;
		// The check uses containsKey, so a null bitmap once stored is returned again without
		// re-encoding.
		if (qrCodeHashMap.containsKey(qrCode)) {
			bitmap = qrCodeHashMap.get(qrCode);
		} else {
			bitmap = ZXingEncodingUtils.createQRCode(qrCode, 400, 400, null);
			qrCodeHashMap.put(qrCode, bitmap);
		}
		return bitmap;
	}
	
}
