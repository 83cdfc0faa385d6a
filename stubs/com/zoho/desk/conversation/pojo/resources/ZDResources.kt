// Stand-in for the Zoho desk conversation SDK's label resources (not served by any registry).
package com.zoho.desk.conversation.pojo.resources

class ZDResources(val version: Int = 0, val deskGcBot: Labels = Labels(), val deskZiaBot: Labels = Labels(), val imtalk: Labels = Labels()) {
    class Labels(val labels: HashMap<String, String> = HashMap())
}
