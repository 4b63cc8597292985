/*
 * Defines the Koin module for the three light activities and the routine that fills each activity
 * scope with eight scoped definitions. Initialising the static module field calls module(), which
 * runs ActivityModule at once. That opens one scope per activity and, through each binding, calls
 * install, so defineModules runs three times, once per scope. Registration creates nothing: each
 * factory builds its instance only when something in a live scope first asks for it. Creation
 * order therefore follows the dependency chain, not the order of registration here.
 */
package app.di2;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.dsl.ModuleDSLKt;
import org.koin.dsl.ScopeDSL;

import app.usecase.UseCaseCoroutineConfig;
import app.usecase.UseCaseScope;

import permissions.check.PermissionCheckerConfig;
import permissions.check.PermissionChecker;
import permissions.check.PermissionRequester;
import permissions.check.PermissionRequesterConfig;

import theme.ThemeStore;

public abstract class AppModuleKt {
    public static final void install(ScopeDSL scope) {
        defineModules(scope);
    }

    // Registers every definition as scoped to the given activity scope
    private static final void defineModules(ScopeDSL scope) {
        // Kind.Scoped gives one instance per scope instance, made on first request and reused
        // afterwards. Parameters passed with any later request for the same type are ignored.
        Kind kind = Kind.Scoped;
        // scoped UseCaseScope
        ScopedInstanceFactory useCaseScopeFactory = new ScopedInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(UseCaseScope.class), null, CoreDefinition.INSTANCE, kind, CollectionsKt.emptyList()));
        // Every definition takes the same steps: a BeanDefinition tied to this scope's qualifier
        // with no secondary types, wrapped in a ScopedInstanceFactory and indexed in the module by
        // primary type and qualifier. Lookups must use exactly that type.
        scope.getModule().indexPrimaryType(useCaseScopeFactory);
        new KoinDefinition(scope.getModule(), useCaseScopeFactory);
        // scoped UseCaseCoroutineConfig
        ScopedInstanceFactory coroutineConfigFactory = new ScopedInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(UseCaseCoroutineConfig.class), null, DispatcherDefinition.INSTANCE, kind, CollectionsKt.emptyList()));
        scope.getModule().indexPrimaryType(coroutineConfigFactory);
        new KoinDefinition(scope.getModule(), coroutineConfigFactory);
        // scoped ThemeStore
        ScopedInstanceFactory themeFactory = new ScopedInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(ThemeStore.class), null, ThemeDefinition.INSTANCE, kind, CollectionsKt.emptyList()));
        scope.getModule().indexPrimaryType(themeFactory);
        new KoinDefinition(scope.getModule(), themeFactory);
        // scoped Set named "permissions"
        StringQualifier permissionsQualifier = QualifierKt.named("permissions");
        ScopedInstanceFactory permissionsFactory = new ScopedInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(Set.class), permissionsQualifier, PermissionsDefinition.INSTANCE, kind, CollectionsKt.emptyList()));
        scope.getModule().indexPrimaryType(permissionsFactory);
        new KoinDefinition(scope.getModule(), permissionsFactory);
        // scoped PermissionCheckerConfig
        ScopedInstanceFactory checkerConfigFactory = new ScopedInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(PermissionCheckerConfig.class), null, PermissionStateDefinition.INSTANCE, kind, CollectionsKt.emptyList()));
        scope.getModule().indexPrimaryType(checkerConfigFactory);
        new KoinDefinition(scope.getModule(), checkerConfigFactory);
        // scoped PermissionChecker
        ScopedInstanceFactory checkerFactory = new ScopedInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(PermissionChecker.class), null, LightDefinition.INSTANCE, kind, CollectionsKt.emptyList()));
        scope.getModule().indexPrimaryType(checkerFactory);
        new KoinDefinition(scope.getModule(), checkerFactory);
        // scoped PermissionRequesterConfig
        ScopedInstanceFactory requesterConfigFactory = new ScopedInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(PermissionRequesterConfig.class), null, PermissionCheckerDefinition.INSTANCE, kind, CollectionsKt.emptyList()));
        scope.getModule().indexPrimaryType(requesterConfigFactory);
        new KoinDefinition(scope.getModule(), requesterConfigFactory);
        // scoped PermissionRequester
        ScopedInstanceFactory requesterFactory = new ScopedInstanceFactory(new BeanDefinition(scope.getScopeQualifier(), Reflection.getOrCreateKotlinClass(PermissionRequester.class), null, ActivityScopeDefinition.INSTANCE, kind, CollectionsKt.emptyList()));
        scope.getModule().indexPrimaryType(requesterFactory);
        new KoinDefinition(scope.getModule(), requesterFactory);
    }

    /**
     * createdAtStart is false, so loading this module builds no instances.
     */
    private static final Module module = ModuleDSLKt.module(false, ActivityModule.INSTANCE);

    public static final Module getModule() {
        return module;
    }
}
