/*
 * Koin definition lambda that wraps the QuoteRepo found in its receiving scope in a new
 * QuoteTaskRepository.
 */
package app.di2;

import app.repository.tasks.QuoteTaskRepository;
import cg.Function2;
import ck.Scope;
import dg.Intrinsics;
import dg.Lambda;
import dg.Reflection;
import org.koin.core.parameter.ParametersHolder;
import repository.QuoteRepo;

public final class AlarmManagerDefinition extends Lambda implements Function2 {
    /**
     * The class holds no state, so this one shared instance serves every call.
     */
    public static final AlarmManagerDefinition INSTANCE = new AlarmManagerDefinition();

    public AlarmManagerDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.f("$this$single", scope);
        Intrinsics.f("it", it);
        // Passes Reflection.a(QuoteRepo.class) to scope.a with null on either side and casts the
        // result to QuoteRepo. Each invoke creates a fresh repository.
        return new QuoteTaskRepository((QuoteRepo) scope.a(null, Reflection.a(QuoteRepo.class), null));
    }
}
