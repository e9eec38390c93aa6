/*
 * Koin definition lambda that builds a BackupRepository from two scope lookups, the Application
 * and the QuoteRepo.
 */
package app.di2;

import android.app.Application;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import repository.QuoteRepo;
import rocks.tommylee.apps.dailystoicism.repository.backup.BackupRepository;

public final class BackupRepositoryDefinition extends Lambda implements Function2 {
    /**
     * Stateless, so one shared instance is used.
     */
    public static final BackupRepositoryDefinition INSTANCE = new BackupRepositoryDefinition();

    public BackupRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments are evaluated left to right, so the Application is resolved before the
        // QuoteRepo. If QuoteRepo is not registered, Koin throws after the Application lookup has
        // already run.
        return new BackupRepository((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (QuoteRepo) scope.get(Reflection.getOrCreateKotlinClass(QuoteRepo.class), null, null));
    }
}
