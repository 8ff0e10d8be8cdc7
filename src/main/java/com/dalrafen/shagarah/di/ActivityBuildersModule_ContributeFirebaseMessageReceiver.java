/*
 * Lets FirebaseMessageReceiver receive field injection. Its factory is stored in the injector map
 * under FirebaseMessageReceiver.class, and the injector it creates is a subcomponent with no
 * modules of its own.
 */
package com.dalrafen.shagarah.di;

import com.dalrafen.shagarah.datasource.FirebaseMessageReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildersModule_ContributeFirebaseMessageReceiver.FirebaseMessageReceiverSubcomponent.class)
public abstract class ActivityBuildersModule_ContributeFirebaseMessageReceiver {
    private ActivityBuildersModule_ContributeFirebaseMessageReceiver() {
    }

    /**
     * With no modules listed, anything injected into the receiver must come from the parent
     * component's bindings or from the receiver instance itself, which AndroidInjector.Factory
     * binds when it creates the injector.
     */
    @Subcomponent()
    public interface FirebaseMessageReceiverSubcomponent extends AndroidInjector<FirebaseMessageReceiver> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<FirebaseMessageReceiver> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(FirebaseMessageReceiver.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FirebaseMessageReceiverSubcomponent.Factory factory);
}
