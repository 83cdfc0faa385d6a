/*
 * Superclass for ContactsActivity that fills its injected fields once: a listener added in the
 * constructor calls inject() when the activity's Context becomes available.
 */
package com.obveno.obveno_v2.ui.messaging.contacts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.obveno.obveno_v2.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ContactsActivity extends BaseActivity {
    private boolean injected = false;

    Hilt_ContactsActivity() {
        _initHiltInternal();
    }

    /**
     * Registered during construction so it is in place before onCreate dispatches the
     * context-available event.
     */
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
            // Set before the injector runs, so any repeat call sees true and returns.
            injected = true;
            ((ContactsActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectContactsActivity(UnsafeCasts.<ContactsActivity>unsafeCast(this));
        }
    }
}
