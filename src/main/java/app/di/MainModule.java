/*
 * Fills the Koin module with the app's object graph. Each block pairs a creation lambda from this
 * package with a BeanDefinition keyed by the root scope qualifier, the target type and an optional
 * name. It wraps that definition in an instance factory chosen by kind and indexes it so a get can
 * find it. Factory kinds build a new object on every get, singletons build once and reuse it, and
 * ScopeDefinition fills the DalteRelDialog scope. Only lambdas are recorded here and nothing is
 * built, so the blocks need not follow the dependency order between types.
 */
package app.di;

import ads.consent.ConsentFormStore;

import android.content.SharedPreferences;

import app.consent.DalteRelDialog;

import app.notifications.StatusBarNotifications;

import app.crashreporting.InitializeCrashReportingUseCase;
import app.crashreporting.InitializeCrashReportingUseCaseConfig;

import app.restart.AppRestarter;

import app.usecase.UseCaseCoroutineConfig;
import app.usecase.UseCaseScope;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineDispatcher;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;

import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;

import org.koin.core.module.Module;

import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.qualifier.TypeQualifier;

import org.koin.core.registry.ScopeRegistry;

import purchase.PurchaseManager;

import reporting.CrashReporting;
import reporting.CrashReportingRepository;
import reporting.CrashReportingSettings;

import telnedex.RevokeCrashReportingConsent;
import telnedex.RevokeCrashReportingConsentUseCaseConfig;

import ui.dialog.DialogQueue;
import ui.dialog.DialogQueueViewModel;

import util.ResourceProvider;
import util.SharedPrefsWrapper;

/**
 * Koin module body: registers every root-scope definition and the scope for DalteRelDialog on
 * the module it receives.
 */
final class MainModule extends Lambda implements Function1 {

    /**
     * Main object
     */
    public static final MainModule INSTANCE = new MainModule();

    MainModule() {
        // Arity 1 matches Function1, whose single argument is the module under construction.
        super(1);
    }

    /**
     * Koin's module builder calls this once, while AppModules constructs its module.
     */
    @Override
    public Object invoke(Object module) {
        // The cast requires a Koin Module. The body adds to the module it is given and returns
        // Unit because it has no result.
        defineModule((Module) module);
        return Unit.INSTANCE;
    }

    public final void defineModule(Module module) {
        // Throws before any definition is added when the module is null, reporting the receiver
        // label $this$module.
        Intrinsics.checkNotNullParameter(module, "$this$module");

        {
            /**
             * Creates the instance of [CoroutineDispatcher]
             */
            DispatcherDefinition dispatcherDefinition = DispatcherDefinition.INSTANCE;
            // Root scope qualifier: these definitions resolve from any scope, including the
            // DalteRelDialog scope.
            StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            // Factory kind makes Koin call DispatcherDefinition on every get. It hands back the
            // shared default dispatcher each time, so each get costs little.
            Kind kind = Kind.Factory;
            // An empty list of secondary types means the entry is indexed only under
            // CoroutineDispatcher with its name, never under a supertype or an interface.
            List emptyList = CollectionsKt.emptyList();
            // The name defaultDispatcher is part of the lookup key. DispatcherProvider requests
            // the same string, and an unnamed get of CoroutineDispatcher does not match this
            // entry. Renaming it here without renaming it there makes every UseCaseCoroutineConfig
            // resolution fail.
            BeanDefinition beanDefinition = new BeanDefinition(
                qualifier,
                Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class),
                QualifierKt.named("defaultDispatcher"),
                dispatcherDefinition,
                kind,
                emptyList
            );
            // FactoryInstanceFactory stores no instance between calls, which is why each get
            // builds a new object.
            final FactoryInstanceFactory factory = new FactoryInstanceFactory(beanDefinition);
            // Indexing records the key under the module. A definition that is built but never
            // indexed cannot be reached by any get.
            module.indexPrimaryType(factory);
            // Building the KoinDefinition mirrors what the DSL returns for chaining options such
            // as extra bindings. None are chained, so the empty list above stays the only binding
            // set.
            new KoinDefinition(module, factory);
        }

        {
            /**
             * Creates the instance of [AppRestarter]
             */
            AppRestarterDefinition appRestarterDefinition = AppRestarterDefinition.INSTANCE;
            // The root scope qualifier places these definitions in the root scope. Scopes linked
            // to it, such as a DalteRelDialog scope, can reach them as well.
            StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            // Factory kind, so each not-grant config built in a dialog scope gets its own
            // AppRestarter.
            Kind kind = Kind.Factory;
            List emptyList = CollectionsKt.emptyList();
            // A null name makes this the default definition for AppRestarter, matched by gets that
            // pass no name, as ScopedSessionDefinition's get does.
            BeanDefinition beanDefinition = new BeanDefinition(
                qualifier,
                Reflection.getOrCreateKotlinClass(AppRestarter.class),
                null,
                appRestarterDefinition,
                kind,
                emptyList
            );
            final FactoryInstanceFactory factory = new FactoryInstanceFactory(beanDefinition);
            module.indexPrimaryType(factory);
            new KoinDefinition(module, factory);
        }

        {
            /**
             * Creates the instance of [UseCaseScope]
             */
            NetworkDefinition networkDefinition = NetworkDefinition.INSTANCE;
            StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            // Factory kind: each UseCaseCoroutineConfig built by DispatcherProvider gets a new
            // UseCaseScope, so no two coroutine configs share one scope object.
            Kind kind = Kind.Factory;
            List emptyList = CollectionsKt.emptyList();
            BeanDefinition beanDefinition = new BeanDefinition(
                qualifier,
                Reflection.getOrCreateKotlinClass(UseCaseScope.class),
                null,
                networkDefinition,
                kind,
                emptyList
            );
            final FactoryInstanceFactory factory = new FactoryInstanceFactory(beanDefinition);
            module.indexPrimaryType(factory);
            new KoinDefinition(module, factory);
        }

        {
            /**
             * Creates the instance of [UseCaseCoroutineConfig]
             */
            DispatcherProvider dispatcherProvider = DispatcherProvider.INSTANCE;
            StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            // Factory kind, so the initialize, revoke, grant and not-grant configs each receive
            // their own coroutine config. One revoke config ends up holding two: one of its own
            // and one inside its initialize use case's config.
            Kind kind = Kind.Factory;
            List emptyList = CollectionsKt.emptyList();
            BeanDefinition beanDefinition = new BeanDefinition(
                qualifier,
                Reflection.getOrCreateKotlinClass(UseCaseCoroutineConfig.class),
                null,
                dispatcherProvider,
                kind,
                emptyList
            );
            final FactoryInstanceFactory factory = new FactoryInstanceFactory(beanDefinition);
            module.indexPrimaryType(factory);
            new KoinDefinition(module, factory);
        }

        {
            /**
             * Creates the instance of [CrashReporting]
             */
            CacheDefinition cacheDefinition = CacheDefinition.INSTANCE;
            StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            // Singleton kind: CacheDefinition runs on the first get only, and every later get of
            // CrashReporting returns that same CrashReportingImpl.
            Kind kind = Kind.Singleton;
            List emptyList = CollectionsKt.emptyList();
            BeanDefinition beanDefinition = new BeanDefinition(
                qualifier,
                Reflection.getOrCreateKotlinClass(CrashReporting.class),
                null,
                cacheDefinition,
                kind,
                emptyList
            );
            // SingleInstanceFactory keeps the instance after its first creation and returns it on
            // every later get in the container.
            final SingleInstanceFactory factory = new SingleInstanceFactory(beanDefinition);
            // Indexing comes before the eager check, so the singleton can be found whether or not
            // it is also queued for start-up.
            module.indexPrimaryType(factory);
            // AppModules builds this module with the eager flag false, so this branch is skipped
            // and the singleton appears on first resolution. With the flag true, it would be
            // marked for creation when Koin starts, which would also need the Android context to
            // be ready at that point.
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(factory);
            }
            new KoinDefinition(module, factory);
        }

        {
            /**
             * Creates the instance of [CrashReportingSettings]
             */
            ServiceDefinition serviceDefinition = ServiceDefinition.INSTANCE;
            // Factory kind: each get runs CrashReportingSettingsFactory again and yields a new
            // settings object.
            StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            Kind kind = Kind.Factory;
            List emptyList = CollectionsKt.emptyList();
            BeanDefinition beanDefinition = new BeanDefinition(
                qualifier,
                Reflection.getOrCreateKotlinClass(CrashReportingSettings.class),
                null,
                serviceDefinition,
                kind,
                emptyList
            );
            final FactoryInstanceFactory factory = new FactoryInstanceFactory(beanDefinition);
            module.indexPrimaryType(factory);
            new KoinDefinition(module, factory);
        }

        {
            /**
             * Creates the instance of [CrashReportingRepository]
             */
            ManagerDefinition managerDefinition = ManagerDefinition.INSTANCE;
            StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            // Singleton kind. The repository holds the one CrashReportingSettings resolved when it
            // was first created. Other gets of CrashReportingSettings, such as the revoke
            // config's, produce separate objects.
            Kind kind = Kind.Singleton;
            List emptyList = CollectionsKt.emptyList();
            BeanDefinition beanDefinition = new BeanDefinition(
                qualifier,
                Reflection.getOrCreateKotlinClass(CrashReportingRepository.class),
                null,
                managerDefinition,
                kind,
                emptyList
            );
            final SingleInstanceFactory factory = new SingleInstanceFactory(beanDefinition);
            module.indexPrimaryType(factory);
            // Same eager check as for CrashReporting; with the flag false, the repository is built
            // lazily.
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(factory);
            }
            new KoinDefinition(module, factory);
        }

        {
            /**
             * Creates the instance of [InitializeCrashReportingUseCaseConfig]
             */
            ControllerDefinition controllerDefinition = ControllerDefinition.INSTANCE;
            StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            // Factory kind: ControllerDefinition builds a new config per get from three singletons
            // and one new coroutine config.
            Kind kind = Kind.Factory;
            List emptyList = CollectionsKt.emptyList();
            BeanDefinition beanDefinition = new BeanDefinition(
                qualifier,
                Reflection.getOrCreateKotlinClass(InitializeCrashReportingUseCaseConfig.class),
                null,
                controllerDefinition,
                kind,
                emptyList
            );
            final FactoryInstanceFactory factory = new FactoryInstanceFactory(beanDefinition);
            module.indexPrimaryType(factory);
            new KoinDefinition(module, factory);
        }

        {
            /**
             * Creates the instance of [InitializeCrashReportingUseCase]
             */
            HelperDefinition helperDefinition = HelperDefinition.INSTANCE;
            StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            // Factory kind. RepositoryDefinition asks for this type, so every revoke config
            // carries its own initialize use case.
            Kind kind = Kind.Factory;
            List emptyList = CollectionsKt.emptyList();
            BeanDefinition beanDefinition = new BeanDefinition(
                qualifier,
                Reflection.getOrCreateKotlinClass(InitializeCrashReportingUseCase.class),
                null,
                helperDefinition,
                kind,
                emptyList
            );
            final FactoryInstanceFactory factory = new FactoryInstanceFactory(beanDefinition);
            module.indexPrimaryType(factory);
            new KoinDefinition(module, factory);
        }

        {
            /**
             * Creates the instance of [RevokeCrashReportingConsentUseCaseConfig]
             */
            RepositoryDefinition repositoryDefinition = RepositoryDefinition.INSTANCE;
            StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            // Factory kind. RepositoryDefinition combines a new initialize use case, a new
            // settings object and a new coroutine config for each get.
            Kind kind = Kind.Factory;
            List emptyList = CollectionsKt.emptyList();
            BeanDefinition beanDefinition = new BeanDefinition(
                qualifier,
                Reflection.getOrCreateKotlinClass(RevokeCrashReportingConsentUseCaseConfig.class),
                null,
                repositoryDefinition,
                kind,
                emptyList
            );
            final FactoryInstanceFactory factory = new FactoryInstanceFactory(beanDefinition);
            module.indexPrimaryType(factory);
            new KoinDefinition(module, factory);
        }

        {
            /**
             * Creates the instance of [RevokeCrashReportingConsent]
             */
            UseCaseDefinition useCaseDefinition = UseCaseDefinition.INSTANCE;
            StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            // Factory kind. One get of RevokeCrashReportingConsent builds the revoke config, the
            // initialize use case and the initialize config anew, reusing only the singletons at
            // the bottom of the chain.
            Kind kind = Kind.Factory;
            List emptyList = CollectionsKt.emptyList();
            final BeanDefinition beanDefinition = new BeanDefinition(
                qualifier,
                Reflection.getOrCreateKotlinClass(RevokeCrashReportingConsent.class),
                null,
                useCaseDefinition,
                kind,
                emptyList
            );
            final FactoryInstanceFactory factory = new FactoryInstanceFactory(beanDefinition);
            module.indexPrimaryType(factory);
            new KoinDefinition(module, factory);
        }

        {
            /**
             * Defines the scope of [DalteRelDialog]
             */
            module.scope(
                new TypeQualifier(Reflection.getOrCreateKotlinClass(DalteRelDialog.class)),
                ScopeDefinition.INSTANCE
            );
        }

        {
            /**
             * Creates the instance of [DialogQueue]
             */
            StateHolderDefinition stateHolderDefinition = StateHolderDefinition.INSTANCE;
            StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            // Singleton kind: the one DialogQueue is shared by the view model, the initialize
            // config and the not-grant config, so they all hold the same object.
            Kind kind = Kind.Singleton;
            List emptyList = CollectionsKt.emptyList();
            BeanDefinition beanDefinition = new BeanDefinition(
                qualifier,
                Reflection.getOrCreateKotlinClass(DialogQueue.class),
                null,
                stateHolderDefinition,
                kind,
                emptyList
            );
            final SingleInstanceFactory factory = new SingleInstanceFactory(beanDefinition);
            module.indexPrimaryType(factory);
            // Eager check again; it is skipped while AppModules passes false.
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(factory);
            }
            new KoinDefinition(module, factory);
        }

        {
            /**
             * Creates the instance of [StatusBarNotifications]
             */
            StatusBarNotificationsDefinition statusBarNotificationsDefinition = StatusBarNotificationsDefinition.INSTANCE;
            StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            // Factory kind: a new StatusBarNotifications on every get.
            Kind kind = Kind.Factory;
            List emptyList = CollectionsKt.emptyList();
            BeanDefinition beanDefinition = new BeanDefinition(
                qualifier,
                Reflection.getOrCreateKotlinClass(StatusBarNotifications.class),
                null,
                statusBarNotificationsDefinition,
                kind,
                emptyList
            );
            final FactoryInstanceFactory factory = new FactoryInstanceFactory(beanDefinition);
            module.indexPrimaryType(factory);
            new KoinDefinition(module, factory);
        }

        {
            /**
             * Creates the instance of [DialogQueueViewModel]
             */
            ViewModelDefinition viewModelDefinition = ViewModelDefinition.INSTANCE;
            StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            // Plain factory registration: each get builds a new view model, and every one of them
            // wraps the single DialogQueue.
            Kind kind = Kind.Factory;
            List emptyList = CollectionsKt.emptyList();
            BeanDefinition beanDefinition = new BeanDefinition(
                qualifier,
                Reflection.getOrCreateKotlinClass(DialogQueueViewModel.class),
                null,
                viewModelDefinition,
                kind,
                emptyList
            );
            final FactoryInstanceFactory factory = new FactoryInstanceFactory(beanDefinition);
            module.indexPrimaryType(factory);
            new KoinDefinition(module, factory);
        }

        {
            /**
             * Creates the instance of [SharedPreferences]
             */
            PreferencesDefinition preferencesDefinition = PreferencesDefinition.INSTANCE;
            StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            // Factory kind, yet the platform caches SharedPreferences per file, so repeated gets
            // return the same default preferences object for the app.
            Kind kind = Kind.Factory;
            List emptyList = CollectionsKt.emptyList();
            BeanDefinition beanDefinition = new BeanDefinition(
                qualifier,
                Reflection.getOrCreateKotlinClass(SharedPreferences.class),
                null,
                preferencesDefinition,
                kind,
                emptyList
            );
            final FactoryInstanceFactory factory = new FactoryInstanceFactory(beanDefinition);
            module.indexPrimaryType(factory);
            new KoinDefinition(module, factory);
        }

        {
            /**
             * Resource access instance
             */
            ResourceProviderDefinition resourceProviderDefinition = ResourceProviderDefinition.INSTANCE;
            StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            // Factory kind: each get wraps the Application in a new ResourceProvider.
            // StorageDefinition resolves one per PurchaseManager.
            Kind kind = Kind.Factory;
            List emptyList = CollectionsKt.emptyList();
            BeanDefinition beanDefinition = new BeanDefinition(
                qualifier,
                Reflection.getOrCreateKotlinClass(ResourceProvider.class),
                null,
                resourceProviderDefinition,
                kind,
                emptyList
            );
            final FactoryInstanceFactory factory = new FactoryInstanceFactory(beanDefinition);
            module.indexPrimaryType(factory);
            new KoinDefinition(module, factory);
        }

        {
            /**
             * PurchaseManager instance
             */
            StorageDefinition storageDefinition = StorageDefinition.INSTANCE;
            StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            // Factory kind, so two gets yield two distinct PurchaseManager objects, each with its
            // own ResourceProvider but the same cached preferences.
            Kind kind = Kind.Factory;
            List emptyList = CollectionsKt.emptyList();
            BeanDefinition beanDefinition = new BeanDefinition(
                qualifier,
                Reflection.getOrCreateKotlinClass(PurchaseManager.class),
                null,
                storageDefinition,
                kind,
                emptyList
            );
            final FactoryInstanceFactory factory = new FactoryInstanceFactory(beanDefinition);
            module.indexPrimaryType(factory);
            new KoinDefinition(module, factory);
        }

        {
            /**
             * Creates the instance of [SharedPrefsWrapper]
             */
            SharedPrefsWrapperDefinition sharedPrefsWrapperDefinition = SharedPrefsWrapperDefinition.INSTANCE;
            StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            // Factory kind: a new wrapper per get, around the preferences that the
            // SharedPreferences definition above supplies.
            Kind kind = Kind.Factory;
            List emptyList = CollectionsKt.emptyList();
            BeanDefinition beanDefinition = new BeanDefinition(
                qualifier,
                Reflection.getOrCreateKotlinClass(SharedPrefsWrapper.class),
                null,
                sharedPrefsWrapperDefinition,
                kind,
                emptyList
            );
            final FactoryInstanceFactory factory = new FactoryInstanceFactory(beanDefinition);
            module.indexPrimaryType(factory);
            new KoinDefinition(module, factory);
        }

        {
            /**
             * Creates the instance of [ConsentFormStore]
             */
            ConfigDefinition configDefinition = ConfigDefinition.INSTANCE;
            StringQualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
            // Singleton kind: ConfigDefinition runs once, at the first get, and the store is
            // reused for the life of the container.
            Kind kind = Kind.Singleton;
            List emptyList = CollectionsKt.emptyList();
            BeanDefinition beanDefinition = new BeanDefinition(
                qualifier,
                Reflection.getOrCreateKotlinClass(ConsentFormStore.class),
                null,
                configDefinition,
                kind,
                emptyList
            );
            // Single factory again: the store lives as long as the Koin container does.
            final SingleInstanceFactory factory = new SingleInstanceFactory(beanDefinition);
            module.indexPrimaryType(factory);
            // Eager check; with the flag false, the store is created only when first requested.
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(factory);
            }
            new KoinDefinition(module, factory);
        }
    }
}
