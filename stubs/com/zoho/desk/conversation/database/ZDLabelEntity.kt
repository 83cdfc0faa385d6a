// Stand-in for the Zoho desk conversation SDK's stored label (not served by any registry).
package com.zoho.desk.conversation.database

class ZDLabelEntity {
    var appId: String? = null
    var key: String? = null
    var value: String? = null
    var locale: String? = null
}
