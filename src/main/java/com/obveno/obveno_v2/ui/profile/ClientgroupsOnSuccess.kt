/*
 * Replaces clientgroups with the received list as is, without filtering.
 */
package com.obveno.obveno_v2.ui.profile

import com.obveno.obveno_v2.data.model.ClientgroupsItem

fun ProfileViewModel.clientgroupsOnSuccess(list: List<ClientgroupsItem>){
    clientgroups.value = list
}
