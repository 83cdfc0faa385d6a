/*
 * Its suspending invoke does nothing and returns immediately when called.
 */
package com.zoho.chat.usecases

class NoOpSuspendLambda {
    suspend fun invoke() {}
}
