// Stand-in for the Zoho desk conversation SDK's carousel page listener (not served by any registry).
package com.zoho.desk.conversation.carousel

import androidx.viewpager.widget.ViewPager

class PageChangeListener(private val activity: ZDCarouselActivity) : ViewPager.SimpleOnPageChangeListener()
