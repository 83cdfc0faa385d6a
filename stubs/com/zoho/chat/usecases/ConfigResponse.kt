// Stand-in for the Zoho Business Messaging SDK's chat configuration reply (not served by any registry).
package com.zoho.chat.usecases

class ConfigResponse(val data: HashMap<String, Any?>? = null)
