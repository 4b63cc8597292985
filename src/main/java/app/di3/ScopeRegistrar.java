/*
 * Registers six scoped definitions in the SupportBaseActivity scope: UseCaseScope,
 * UseCaseCoroutineConfig, ThemeStoreImpl, the permission Set, PermissionCheckerConfig and
 * PermissionChecker, each built by the matching factory singleton. Every block repeats one
 * pattern, so a new entry should follow it. The names chosen here are the contract with the
 * factories, which look dependencies up by type plus exact name; a mismatch in either only shows
 * when that lookup runs. The dependency chain runs from checker to config to set to
 * ThemeStoreImpl, with the config also needing the coroutine config and, through it, the
 * UseCaseScope.
 */
package app.di3;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.dsl.ScopeDSL;

import permissions.check.PermissionChecker;
import permissions.check.PermissionCheckerConfig;

import theme.ThemeStoreImpl;
import theme.ThemeStore;

import scope.ScopeName;

import app.usecase.UseCaseCoroutineConfig;
import app.usecase.UseCaseScope;

final class ScopeRegistrar extends Lambda implements Function1 {

  public static final ScopeRegistrar INSTANCE = new ScopeRegistrar();

  ScopeRegistrar() {
    super(1);
  }

  // Each definition is named "<scope name>:<class>", wrapped in a scoped factory and indexed in the module.
  public final void defineScope(ScopeDSL scopeDsl) {
    Intrinsics.checkNotNullParameter(scopeDsl, "$this$scope");
    ScopeName activityScope = ActivityScopeName.INSTANCE;
    String scopePrefix = activityScope.scopeName();

    Qualifier qualifier = QualifierKt.named(
        scopePrefix + ":" + Reflection.getOrCreateKotlinClass(UseCaseScope.class));
    CacheFactory definition = CacheFactory.INSTANCE;
    // Every definition carries the scope's own type qualifier, so it resolves only from a scope of
    // that type.
    Qualifier scopeQualifier = scopeDsl.getScopeQualifier();
    // Scoped kind means one instance per scope instance, created on first lookup.
    Kind kind = Kind.Scoped;
    // The empty secondary-type list leaves the definition reachable only under its primary type,
    // here UseCaseScope.
    BeanDefinition beanDefinition = new BeanDefinition(
        scopeQualifier,
        Reflection.getOrCreateKotlinClass(UseCaseScope.class), qualifier,
        definition, kind, CollectionsKt.emptyList());
    ScopedInstanceFactory factory = new ScopedInstanceFactory(beanDefinition);
    // Indexing adds the factory to the module's lookup map under type, name and scope qualifier;
    // without it the definition could not be found.
    scopeDsl.getModule().indexPrimaryType(factory);
    // The wrapper is built and dropped, so no extra binds or options are attached.
    new KoinDefinition(scopeDsl.getModule(), factory);

    Qualifier configQualifier = QualifierKt.named(
        activityScope.scopeName() + ":" + Reflection.getOrCreateKotlinClass(
            UseCaseCoroutineConfig.class));
    // RepositoryFactory itself resolves the UseCaseScope registered above, so both names must stay
    // in step.
    RepositoryFactory configDefinition = RepositoryFactory.INSTANCE;
    Qualifier configScopeQualifier = scopeDsl.getScopeQualifier();
    Kind configKind = Kind.Scoped;
    BeanDefinition configBean = new BeanDefinition(configScopeQualifier,
        Reflection.getOrCreateKotlinClass(UseCaseCoroutineConfig.class), configQualifier, configDefinition,
        configKind, CollectionsKt.emptyList());
    ScopedInstanceFactory configFactory = new ScopedInstanceFactory(configBean);
    scopeDsl.getModule().indexPrimaryType(configFactory);
    new KoinDefinition(scopeDsl.getModule(), configFactory);

    // This ThemeStoreImpl definition is named with ThemeStore as the class;
    // PermissionSetFactory depends on exactly this string.
    Qualifier requesterQualifier = QualifierKt.named(activityScope.scopeName() + ":" + Reflection.getOrCreateKotlinClass(
        ThemeStore.class));
    // Needs the activity at parameter index zero, which arrives through the provider the set
    // definition passes.
    PermissionRequesterFactory requesterDefinition = PermissionRequesterFactory.INSTANCE;
    Qualifier requesterScopeQualifier = scopeDsl.getScopeQualifier();
    Kind requesterKind = Kind.Scoped;
    // The definition is bound under the type ThemeStoreImpl but named after ThemeStore.
    BeanDefinition requesterBean = new BeanDefinition(requesterScopeQualifier,
        Reflection.getOrCreateKotlinClass(ThemeStoreImpl.class), requesterQualifier, requesterDefinition, requesterKind,
        CollectionsKt.emptyList());
    ScopedInstanceFactory requesterFactory = new ScopedInstanceFactory(requesterBean);
    scopeDsl.getModule().indexPrimaryType(requesterFactory);
    new KoinDefinition(scopeDsl.getModule(), requesterFactory);

    String setScopeName = activityScope.scopeName();
    KClass requesterClass = Reflection.getOrCreateKotlinClass(ThemeStoreImpl.class);
    // The ">permissions" suffix keeps this qualifier separate from any plain
    // "<scope>:<ThemeStoreImpl>" name.
    String setSuffix = ">permissions";

    // Example: with prefix P this is "P:" plus the ThemeStoreImpl class text plus ">permissions",
    // the exact string PermissionsStoreFactory rebuilds.
    Qualifier setQualifier = QualifierKt.named(setScopeName + ":" + requesterClass + setSuffix);
    PermissionSetFactory setDefinition = PermissionSetFactory.INSTANCE;
    Qualifier setScopeQualifier = scopeDsl.getScopeQualifier();
    Kind setKind = Kind.Scoped;
    // Registered under the raw Set type, matching the Set class that PermissionsStoreFactory asks
    // for.
    BeanDefinition setBean = new BeanDefinition(setScopeQualifier, Reflection.getOrCreateKotlinClass(Set.class),
        setQualifier,
        setDefinition, setKind, CollectionsKt.emptyList());
    ScopedInstanceFactory setFactory = new ScopedInstanceFactory(setBean);
    scopeDsl.getModule().indexPrimaryType(setFactory);
    new KoinDefinition(scopeDsl.getModule(), setFactory);

    Qualifier permissionConfigQualifier = QualifierKt.named(
        activityScope.scopeName() + ":" + Reflection
            .getOrCreateKotlinClass(PermissionCheckerConfig.class));
    // Pulls the set and the coroutine config registered above when first resolved.
    PermissionsStoreFactory permissionConfigDefinition = PermissionsStoreFactory.INSTANCE;
    Qualifier permissionConfigScopeQualifier = scopeDsl.getScopeQualifier();
    Kind permissionConfigKind = Kind.Scoped;
    BeanDefinition permissionConfigBean = new BeanDefinition(permissionConfigScopeQualifier,
        Reflection.getOrCreateKotlinClass(PermissionCheckerConfig.class), permissionConfigQualifier, permissionConfigDefinition, permissionConfigKind,
        CollectionsKt.emptyList());
    ScopedInstanceFactory permissionConfigFactory = new ScopedInstanceFactory(permissionConfigBean);
    scopeDsl.getModule().indexPrimaryType(permissionConfigFactory);
    new KoinDefinition(scopeDsl.getModule(), permissionConfigFactory);

    Qualifier checkerQualifier = QualifierKt.named(
        activityScope.scopeName() + ":" + Reflection.getOrCreateKotlinClass(
            PermissionChecker.class));
    // GateFactory resolves the config above with the activity it was given, so callers wanting a
    // checker must pass the activity as the first parameter.
    GateFactory checkerDefinition = GateFactory.INSTANCE;
    Qualifier checkerScopeQualifier = scopeDsl.getScopeQualifier();
    Kind checkerKind = Kind.Scoped;
    BeanDefinition checkerBean = new BeanDefinition(checkerScopeQualifier,
        Reflection.getOrCreateKotlinClass(PermissionChecker.class), checkerQualifier, checkerDefinition, checkerKind,
        CollectionsKt.emptyList());
    ScopedInstanceFactory checkerFactory = new ScopedInstanceFactory(checkerBean);
    scopeDsl.getModule().indexPrimaryType(checkerFactory);
    new KoinDefinition(scopeDsl.getModule(), checkerFactory);
  }

  @Override
  public Object invoke(Object param1) {
    // The cast assumes Koin passes the scope DSL receiver; Unit is returned as Kotlin function
    // types require.
    this.defineScope((ScopeDSL) param1);
    return Unit.INSTANCE;
  }
}
