package com.bravelia.kinhdich.stubs;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPendingIntent;

/**
 * Stand-in for the device's record of a PendingIntent: the system keeps a copy of the Intent as it
 * is when the PendingIntent is made, where Robolectric keeps the caller's object itself. Named in
 * robolectric.properties.
 */
@Implements(PendingIntent.class)
public class ShadowSnapshotPendingIntent extends ShadowPendingIntent {

    @Implementation
    protected static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags) {
        return ShadowPendingIntent.getActivity(context, requestCode, new Intent(intent), flags);
    }
}
