// Stand-in for the Zoho Desk ASAP SDK's theme type (not served by any registry).
package com.zoho.desk.asap.common.utils;

public enum ZDPThemeType { LIGHT, DARK, SYSTEM }
