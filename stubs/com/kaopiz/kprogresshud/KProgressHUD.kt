// Stand-in for KProgressHUD of com.kaopiz:kprogresshud (not served); the app only declares a field of this type.
package com.kaopiz.kprogresshud

class KProgressHUD
