/*
 * Gives the splash screen helper a keep condition that always answers false.
 */
package fullview;

import functions.FunctionBase;

import intrinsics.Checks;
import intrinsics.FunctionWrapper;

import rocks.tommylee.apps.dailystoicism.ui.fullscreen.FullViewActivity.FalseSupplier;

import splash.SplashScreenHelper;

public final class FullViewKey implements SplashScreenHelper.KeepCondition, FunctionWrapper {

  @Override
  public final FunctionBase getDelegate() {
    return FalseSupplier.INSTANCE;
  }

  @Override
  public final boolean shouldKeep() {
    return Boolean.FALSE;
  }

  /**
   * Equality follows the wrapped delegate: any keep condition that is also a function wrapper
   * around the same FalseSupplier instance counts as equal. hashCode uses that same delegate so
   * that equal objects hash alike.
   */
  @Override
  public final boolean equals(Object obj) {
    if (obj instanceof SplashScreenHelper.KeepCondition) {
      if (obj instanceof FunctionWrapper) {
        return Checks.areEqual(FalseSupplier.INSTANCE, ((FunctionWrapper) obj).getDelegate());
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return FalseSupplier.INSTANCE.hashCode();
  }
}
