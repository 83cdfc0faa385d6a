/*
 * Lets the dependency component inject fields into a FormListActivity.
 */
package com.obveno.obveno_v2.ui.form;

public interface FormListActivity_GeneratedInjector {
  void injectFormListActivity(FormListActivity formListActivity);
}
