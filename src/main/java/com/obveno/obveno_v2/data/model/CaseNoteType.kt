/*
 * Case note category with audit fields, colour, visibility flag and linked services; services has
 * no default, so every construction must pass it, even as null.
 */
package com.obveno.obveno_v2.data.model

data class CaseNoteType(
        var id:Long=0,
        var name:String?="",
        var organisation_id:Long=0,
        var createdby_user_id:Long=0,
        var created:String?="",
        var modifiedby_user_id:Long=0,
        var modified:String?="",
        var is_deleted:Int = 0,
        var color:String? = "",
        var is_visible:Int = 0,
        var services:List<Service>?
)
