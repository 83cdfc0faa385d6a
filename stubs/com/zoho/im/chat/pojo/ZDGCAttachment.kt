// Stand-in for the Zoho IM chat library's attachment of a message (not served by any registry).
package com.zoho.im.chat.pojo

class ZDGCAttachment(val name: String, val url: String, val type: String, val id: String)
