package app.di2;

import android.content.Context;

import org.koin.core.parameter.ParametersHolder;

import cg.Function2;
import ck.Scope;
import dg.Intrinsics;
import dg.Lambda;
import dg.Reflection;
import app.ui.callbacks.Room;
import app.ui.callbacks.RoomDatabase;
import rocks.tommylee.apps.dailystoicism.database.AppDB;
import sf.Unit;

/**
 * Builds the AppDB singleton for DatabaseModule. It reuses AppDB.instance when that is already
 * set, so any other path that fills the field yields the same database.
 */
public final class AppDatabaseDefinition2 extends Lambda implements Function2 {
    public static final AppDatabaseDefinition2 INSTANCE = new AppDatabaseDefinition2();

    public AppDatabaseDefinition2() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModelScope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.f("$this$single", viewModelScope);
        Intrinsics.f("it", it);
        AppDB.Companion companion = AppDB.Companion;
        Context context = (Context) viewModelScope.a(null, Reflection.getOrCreateKotlinClass(Context.class), null);
        companion.getClass();
        Class<AppDB> lock = AppDB.class;
        Intrinsics.f("context", context);
        // Double-checked locking: the unlocked test skips the lock once the database exists. The
        // re-check inside stops two threads that both passed the first test from building it
        // twice.
        if (AppDB.instance == null) {
            // The lock is the AppDB class object, so any other code synchronizing on AppDB.class
            // contends for it.
            synchronized (lock) {
                if (AppDB.instance == null) {
                    // The application context is used so that the cached database does not keep a
                    // shorter-lived Context, such as an Activity, alive.
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.e("context.applicationContext", applicationContext);
                    RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(applicationContext, AppDB.class, "thestoic.db");
                    // asset path of the prepackaged database
                    databaseBuilder.m_3 = "databases/thestoic.db";
                    databaseBuilder.a(AppDB.migration);
                    AppDB.instance = (AppDB) databaseBuilder.build();
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        AppDB appDB = AppDB.instance;
        Intrinsics.checkNotNull(appDB);
        return appDB;
    }
}
