/*
 * Supplies the Room database AppDB for a Koin single definition, creating it once and caching it
 * in the static AppDB.instance. The Context comes from the scope, and double-checked locking on
 * the AppDB class ensures only one thread builds the database, while later calls skip the lock
 * entirely.
 */
package app.di2;

import android.content.Context;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import rocks.tommylee.apps.dailystoicism.database.AppDB;
import kotlin.Unit;

public final class AppDatabaseDefinition2 extends Lambda implements Function2 {
    public static final AppDatabaseDefinition2 INSTANCE = new AppDatabaseDefinition2();

    public AppDatabaseDefinition2() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModelScope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        // Both arguments must be non-null; the labels are the Kotlin receiver and parameter names
        // used only in the exception message.
        Intrinsics.checkNotNullParameter(viewModelScope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        AppDB.Companion companion = AppDB.Companion;
        // The Context is resolved on every call, even when the cached database is returned below.
        Context context = (Context) viewModelScope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        companion.getClass();
        Class<AppDB> lock = AppDB.class;
        Intrinsics.checkNotNullParameter(context, "context");
        // The first check avoids taking the lock once the database exists.
        if (AppDB.instance == null) {
            synchronized (lock) {
                // Checked again under the lock because another thread may have built the database
                // while this one waited.
                if (AppDB.instance == null) {
                    // The application context is used so the long-lived cached database does not
                    // keep a shorter-lived context alive.
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                    // Room opens or creates the file thestoic.db; if it does not exist yet,
                    // createFromAsset seeds it from the packaged asset, and AppDB.migration
                    // upgrades older schema versions.
                    RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(applicationContext, AppDB.class, "thestoic.db");
                    // asset path of the prepackaged database
                    databaseBuilder.createFromAsset("databases/thestoic.db");
                    databaseBuilder.addMigrations(AppDB.migration);
                    AppDB.instance = (AppDB) databaseBuilder.build();
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        AppDB appDB = AppDB.instance;
        // Fails with an exception rather than handing null to Koin.
        Intrinsics.checkNotNull(appDB);
        return appDB;
    }
}
