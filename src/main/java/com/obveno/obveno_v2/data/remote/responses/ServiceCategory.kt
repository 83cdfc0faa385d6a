/*
 * Holds a service category record whose fields may all be null.
 */
package com.obveno.obveno_v2.data.remote.responses

data class ServiceCategory (
    val id:Long?,
    val name:String?,
    val colour:String?,
    val service_program_id:Long?,
    val careorganization_id:Long?,
    val created:String?
)
