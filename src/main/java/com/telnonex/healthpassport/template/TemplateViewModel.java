/*
 * A final BaseViewModel subclass that declares no members of its own.
 */
package com.telnonex.healthpassport.template;

import com.telnonex.healthpassport.base.BaseViewModel;

public final class TemplateViewModel extends BaseViewModel {

}
