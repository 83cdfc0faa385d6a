/*
 * Sets changeCredetialDone to true once a credential change succeeds.
 */
package com.obveno.obveno_v2.ui.profile

fun ProfileViewModel.changeCredentialOnSuccess(){
    changeCredetialDone.value = true
}
