/*
 * Superclass for ChatActivity that injects its dependencies as soon as the activity has a Context.
 * The constructor registers a listener, and that listener calls inject(), which runs at most once.
 */
package com.obveno.obveno_v2.ui.messaging.chat;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.obveno.obveno_v2.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChatActivity extends BaseActivity {
    /**
     * Flipped to true on first injection, so later calls to inject() do nothing.
     */
    private boolean injected = false;

    Hilt_ChatActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((ChatActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectChatActivity(UnsafeCasts.<ChatActivity>unsafeCast(this));
        }
    }
}
