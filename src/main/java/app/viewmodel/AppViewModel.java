/*
 * Declares AppViewModel, a final ViewModel with no fields or methods.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

public final class AppViewModel extends ViewModel {
}
