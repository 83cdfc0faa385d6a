// Stand-in for the Zoho IM chat library's chat configuration (not served by any registry).
package com.zoho.im.chat.pojo

class ZDConfig(val isDefaultBotPresent: Boolean = false)
