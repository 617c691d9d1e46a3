/*
 * Shows a long toast whose view comes from the item_toast layout, with the message put in its
 * toastMsg text.
 */
package com.bravelia.kinhdich.business;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bravelia.kinhdich.R;

public class ToastUtils {
	public static void showToast(Context context, LayoutInflater inflater, String message){
		// Null or empty messages show nothing.
		if (TextUtils.isEmpty(message)) return;
		
		View layout = inflater.inflate(R.layout.item_toast, null);
		TextView toastMsg = layout.findViewById(R.id.toastMsg);
		toastMsg.setText(message);
		Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
		
		// Replaces the default toast view that makeText built.
		toast.setView(layout);
		toast.show();
		
	}

}
