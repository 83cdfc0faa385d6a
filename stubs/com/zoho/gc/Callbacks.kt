// Stand-in for the Zoho Guided Conversations SDK's end-chat dialog callbacks (not served by any registry).
package com.zoho.gc

typealias ProceedCallback = () -> Unit
typealias CloseCallback = () -> Unit
