/*
 * Defines the root singleton-scoped component. It is built once from an Application instance and
 * assembles the app, injection-support, activity-builder, fragment-builder and view-model-factory
 * modules. It can also inject a BaseActivity directly.
 */
package com.dalrafen.shagarah.di;

import android.app.Application;

import com.dalrafen.shagarah.BaseActivity;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ActivityBuildersModule.class, AndroidSupportInjectionModule.class,
        AppModule.class, FragmentBuildersModule.class, ViewModelFactoryModule.class})
public interface AppComponent extends AndroidInjector<BaseActivity> {
    // The builder requires application(...) before build(), or build() throws. That instance
    // becomes the Application binding that AppModule's providers take.
    @Component.Builder
    public interface Builder {
        @BindsInstance
        public AppComponent.Builder application(Application application);
        public AppComponent build();
    }
}
