// Stand-in for the Zoho Guided Conversations SDK's theme type (not served by any registry).
package com.zoho.gc.gc_base;

public enum ZDThemeType { DARK, LIGHT, SYSTEM }
