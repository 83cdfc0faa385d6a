/*
 * Superclass for ConversationsActivity that performs member injection once, triggered by the
 * context-available callback registered in its constructor.
 */
package com.obveno.obveno_v2.ui.messaging.conversations;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.obveno.obveno_v2.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ConversationsActivity extends BaseActivity {
    /**
     * Shared by the callback and any direct inject() call; true means injection has already
     * happened.
     */
    private boolean injected = false;

    Hilt_ConversationsActivity() {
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
        // The component is fetched through the GeneratedComponentManagerHolder and cast to this
        // package's injector; a component not implementing it throws ClassCastException.
        if (!injected) {
            injected = true;
            ((ConversationsActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectConversationsActivity(UnsafeCasts.<ConversationsActivity>unsafeCast(this));
        }
    }
}
