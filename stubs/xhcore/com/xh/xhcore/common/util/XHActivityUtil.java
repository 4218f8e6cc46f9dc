/* Stand-in for the maker's xhcore library (not available): activity start helper. Written from this project's callers. */
package com.xh.xhcore.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

public class XHActivityUtil {

    public static void startActivity(Context context, Class<?> clazz) {
        startActivity(context, clazz, null);
    }

    /** Starts clazz with the extras of intent (intent may be null). */
    public static void startActivity(Context context, Class<?> clazz, Intent intent) {
        context.startActivity(target(context, clazz, intent));
    }

    /** Starts clazz, then finishes activity when finishCurrent is true. */
    public static void startActivity(Activity activity, Class<?> clazz, boolean finishCurrent) {
        startActivity(activity, clazz);
        if (finishCurrent) {
            activity.finish();
        }
    }

    public static void startActivity(Fragment fragment, Class<?> clazz) {
        startActivity(fragment, clazz, null);
    }

    public static void startActivity(Fragment fragment, Class<?> clazz, Intent intent) {
        fragment.startActivity(target(fragment.getActivity(), clazz, intent));
    }

    /** context must be an Activity: the result comes back to it. */
    public static void startActivityForResult(Context context, Class<?> clazz, int requestCode) {
        startActivityForResult(context, clazz, null, requestCode);
    }

    /** context must be an Activity: the result comes back to it. */
    public static void startActivityForResult(Context context, Class<?> clazz, Intent intent, int requestCode) {
        ((Activity) context).startActivityForResult(target(context, clazz, intent), requestCode);
    }

    public static void startActivityForResult(Fragment fragment, Class<?> clazz, int requestCode) {
        startActivityForResult(fragment, clazz, null, requestCode);
    }

    /** The result comes back to the fragment's onActivityResult. */
    public static void startActivityForResult(Fragment fragment, Class<?> clazz, Intent intent, int requestCode) {
        fragment.startActivityForResult(target(fragment.getActivity(), clazz, intent), requestCode);
    }

    public static void finish(Activity activity) {
        activity.finish();
    }

    private static Intent target(Context context, Class<?> clazz, Intent intent) {
        Intent target = intent == null ? new Intent() : intent;
        target.setClass(context, clazz);
        return target;
    }
}
