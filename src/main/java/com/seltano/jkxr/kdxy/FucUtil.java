/*
 * Loads an asset file into a String decoded with the caller's charset name, returning an empty
 * string if any step throws.
 */
package com.seltano.jkxr.kdxy;

import android.content.Context;
import android.util.Log;

import java.io.InputStream;

public class FucUtil {

	private static final String TAG = "FucUtil";
	
	//读取asset目录下文件的信息
	public static String readFile(Context mContext,String file,String code)
	{
		int len = 0;
		byte []buf = null;
		String result = "";
		InputStream in = null;
		try {
				in = mContext.getAssets().open(file);
				// The buffer is sized from available() and filled by one read call, and the text
				// is decoded from that buffer.
				len  = in.available();
				buf = new byte[len];
				in.read(buf, 0, len);
				result = new String(buf,code);
		} catch (Exception e) {
			Log.e(TAG,e.toString());
			e.printStackTrace();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (Exception e) {
					Log.e(TAG,e.toString());
				}
			}
		}
		
		return result;
	}


}
