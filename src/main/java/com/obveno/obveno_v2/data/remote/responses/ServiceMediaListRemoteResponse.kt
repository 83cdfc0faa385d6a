/*
 * Wraps a non-null list of ServiceMedia items under the data field.
 */
package com.obveno.obveno_v2.data.remote.responses

import com.obveno.obveno_v2.data.model.ServiceMedia

data class ServiceMediaListRemoteResponse(
    val data:List<ServiceMedia>
)
