/*
 * A final BaseViewModel subclass that adds no fields or methods of its own.
 */
package com.telnonex.healthpassport.flow.searchdoctor.detail;

import com.telnonex.healthpassport.base.BaseViewModel;

public final class SearchDoctorDetailViewModel extends BaseViewModel {

}
