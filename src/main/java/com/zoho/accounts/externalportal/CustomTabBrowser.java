/*
 * Holds a browser package name and a flag for whether it is the default browser. Equality and the
 * hash use only the package name, so two instances for one package match whatever their flags are.
 */
package com.zoho.accounts.externalportal;

public class CustomTabBrowser {
    private boolean isDefault = false;
    private String packageName;

    CustomTabBrowser(String packageName) {
        this.packageName = packageName;
    }

    CustomTabBrowser(String packageName, boolean isDefault) {
        this.packageName = packageName;
        this.isDefault = isDefault;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    String getPackageName() {
        return packageName;
    }

    @Override
    public boolean equals(Object obj) {
        CustomTabBrowser that = (CustomTabBrowser) obj;
        // If obj is null, packageName is compared with null, which gives false.
        return this.packageName.equals(that != null ? that.packageName : null);
    }

    @Override
    public int hashCode() {
        return packageName != null ? packageName.hashCode() : 0;
    }
}
