/*
 * Fills the DalteRelDialog scope with four Scoped definitions: the grant and not-grant consent use
 * cases and their configs. Each definition is keyed to this scope's qualifier, so only a scope
 * instance created for DalteRelDialog can reach it. Each such instance builds its own objects once
 * and reuses them until the scope closes. The use cases get their configs from the same scope,
 * while the configs take their remaining dependencies from root definitions.
 */
package app.di;

import dalterel.GrantCrashReportingConsentUseCase;
import dalterel.GrantCrashReportingConsentUseCaseConfig;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.dalterel.NotGrantCrashReportingConsentUseCase;
import app.dalterel.NotGrantCrashReportingConsentUseCaseConfig;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;

import org.koin.core.instance.ScopedInstanceFactory;

import org.koin.core.qualifier.Qualifier;

import org.koin.dsl.ScopeDSL;

/**
 * Scope body for DalteRelDialog: the grant and not-grant use cases plus their configs.
 */
final class ScopeDefinition extends Lambda implements Function1 {

    /**
     * Main object
     */
    public static final ScopeDefinition INSTANCE = new ScopeDefinition();

    ScopeDefinition() {
        // Arity 1 matches Function1. The argument is the ScopeDSL that module.scope creates for
        // the DalteRelDialog type qualifier.
        super(1);
    }

    @Override
    public Object invoke(Object dsl) {
        // The cast requires a ScopeDSL; the Unit result signals completion to the scope builder.
        defineScope((ScopeDSL) dsl);
        return Unit.INSTANCE;
    }

    public final void defineScope(ScopeDSL dsl) {
        // Throws before any definition is added if the DSL is null, reporting the label
        // $this$scope.
        Intrinsics.checkNotNullParameter(dsl, "$this$scope");

        {
            /**
             * Creates the instance of [GrantCrashReportingConsentUseCaseConfig]
             */
            ScopedStoreDefinition scopedStoreDefinition = ScopedStoreDefinition.INSTANCE;
            // Tying the definition to the DalteRelDialog qualifier means a get from the root
            // scope cannot find it.
            Qualifier scopeQualifier = dsl.getScopeQualifier();
            // Scoped kind: one config per DalteRelDialog scope instance. Two dialogs with separate
            // scopes each get their own config.
            Kind kind = Kind.Scoped;
            // Empty secondary types: only the exact config class is indexed.
            List emptyList = CollectionsKt.emptyList();
            BeanDefinition beanDefinition = new BeanDefinition(
                scopeQualifier,
                Reflection.getOrCreateKotlinClass(GrantCrashReportingConsentUseCaseConfig.class),
                null,
                scopedStoreDefinition,
                kind,
                emptyList
            );
            // ScopedInstanceFactory keeps one instance per scope instance, so a closed scope's
            // objects are not handed to a new scope.
            final ScopedInstanceFactory factory = new ScopedInstanceFactory(beanDefinition);
            // Definitions are indexed on the module the scope DSL belongs to, so loading the
            // module from AppModules brings these in too.
            dsl.getModule().indexPrimaryType(factory);
            new KoinDefinition(dsl.getModule(), factory);
        }

        {
            /**
             * Creates the instance of [GrantCrashReportingConsentUseCase]
             */
            ScopedAdapterDefinition scopedAdapterDefinition = ScopedAdapterDefinition.INSTANCE;
            Qualifier scopeQualifier = dsl.getScopeQualifier();
            // Scoped: within one scope the use case is built once, and the config it resolves is
            // the scoped config from the block above.
            Kind kind = Kind.Scoped;
            List emptyList = CollectionsKt.emptyList();
            BeanDefinition beanDefinition = new BeanDefinition(
                scopeQualifier,
                Reflection.getOrCreateKotlinClass(GrantCrashReportingConsentUseCase.class),
                null,
                scopedAdapterDefinition,
                kind,
                emptyList
            );
            final ScopedInstanceFactory factory = new ScopedInstanceFactory(beanDefinition);
            dsl.getModule().indexPrimaryType(factory);
            new KoinDefinition(dsl.getModule(), factory);
        }

        {
            /**
             * Creates the instance of [NotGrantCrashReportingConsentUseCaseConfig]
             */
            ScopedSessionDefinition scopedSessionDefinition = ScopedSessionDefinition.INSTANCE;
            Qualifier scopeQualifier = dsl.getScopeQualifier();
            // Scoped. ScopedSessionDefinition builds it with a new AppRestarter and a new
            // coroutine config per scope instance.
            Kind kind = Kind.Scoped;
            List emptyList = CollectionsKt.emptyList();
            BeanDefinition beanDefinition = new BeanDefinition(
                scopeQualifier,
                Reflection.getOrCreateKotlinClass(NotGrantCrashReportingConsentUseCaseConfig.class),
                null,
                scopedSessionDefinition,
                kind,
                emptyList
            );
            final ScopedInstanceFactory factory = new ScopedInstanceFactory(beanDefinition);
            dsl.getModule().indexPrimaryType(factory);
            new KoinDefinition(dsl.getModule(), factory);
        }

        {
            /**
             * Creates the instance of [NotGrantCrashReportingConsentUseCase]
             */
            ScopedHandlerDefinition scopedHandlerDefinition = ScopedHandlerDefinition.INSTANCE;
            Qualifier scopeQualifier = dsl.getScopeQualifier();
            // Scoped. It is paired with the not-grant config of the same scope instance, just as
            // the grant use case is paired with its config.
            Kind kind = Kind.Scoped;
            List emptyList = CollectionsKt.emptyList();
            BeanDefinition beanDefinition = new BeanDefinition(
                scopeQualifier,
                Reflection.getOrCreateKotlinClass(NotGrantCrashReportingConsentUseCase.class),
                null,
                scopedHandlerDefinition,
                kind,
                emptyList
            );
            final ScopedInstanceFactory factory = new ScopedInstanceFactory(beanDefinition);
            dsl.getModule().indexPrimaryType(factory);
            new KoinDefinition(dsl.getModule(), factory);
        }
    }
}
