/*
 * Superclass for StartGroupConversationActivity that injects its fields when the activity first
 * gets a Context, using the injector interface declared alongside it.
 */
package com.obveno.obveno_v2.ui.messaging.start_group_conversation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.obveno.obveno_v2.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StartGroupConversationActivity extends BaseActivity {
    /**
     * Guards against double injection; inject() sets it before calling the injector.
     */
    private boolean injected = false;

    Hilt_StartGroupConversationActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Added in the constructor, ahead of onCreate, which is when ComponentActivity reports the
        // Context as available.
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
            ((StartGroupConversationActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectStartGroupConversationActivity(UnsafeCasts.<StartGroupConversationActivity>unsafeCast(this));
        }
    }
}
