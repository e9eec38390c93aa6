/*
 * Shows a single-column RecyclerView of debug items inside a CoordinatorLayout. The constructor
 * builds the DebugViewModel lazy and one DebugListAdapter that outlives every view this fragment
 * creates. onCreateView inflates the layout and fills the binding. onViewCreated attaches the
 * adapter and launches a coroutine task that collects debug items, and onDestroyView detaches the
 * adapter and clears the binding. The binding is therefore usable only between onCreateView and
 * onDestroyView.
 */
package rocks.tommylee.apps.dailystoicism.ui.debug;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.u1;
import androidx.lifecycle.n1_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment;

import bindings.SingleChildBinding;

import checks.Checks;

import com.bumptech.glide.c_2;

import core.LazyValue;

import coroutines.CoroutineLauncher;

import debuglist.DebugListAdapter;

import debugmodel.CollectDebugItemsTask;
import debugmodel.DebugViewModel;

import factories.ViewModelFactoryProducer;

import fragments.FragmentExtensions;

import lazies.Lazies;

import listadapter.BaseListAdapter;

import listeners.DebugItemClickHandler;

import providers.DependencyProvider;

import refs.ClassRefs;

import rocks.tommylee.apps.dailystoicism.R;

import stores.ViewModelStoreProducer;

import support.ItemAnimationFactory;
import support.ViewFinder;

public final class DebugFragment extends BaseFragment {
    /**
     * Created once in the constructor, so the same adapter is reused when the view is destroyed
     * and recreated; onDestroyView unhooks it from the old RecyclerView.
     */
    public final DebugListAdapter adapter;
    public static final Companion Companion = new Companion(0);
    /**
     * Set in onCreateView and nulled in onDestroyView; onViewCreated checks it for null before
     * each use.
     */
    public SingleChildBinding binding;
    /**
     * Lazy holder from createViewModelLazy, read only through getViewModel.
     */
    public final n1_2 viewModel;

    public final LazyValue primaryDependency = Lazies.create(1, new DependencyProvider(this, 17));
    public final LazyValue secondaryDependency = Lazies.create(1, new DependencyProvider(this, 18));

    public DebugFragment() {
        super();
        // The one owner producer is shared by the store producer and the factory producer, so both
        // resolve against the same owner.
        u1 ownerProducer = new u1(this, 4);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(ownerProducer, this, 2);
        this.viewModel = FragmentExtensions.createViewModelLazy(this, ClassRefs.classOf(DebugViewModel.class), new ViewModelStoreProducer(4, ownerProducer), factoryProducer);
        // Animation flags are set here before any view exists; onViewCreated sets animationEnabled
        // again and supplies the animation itself.
        DebugListAdapter listAdapter = new DebugListAdapter();
        listAdapter.animationEnabled = true;
        listAdapter.animationFirstOnly = false;
        this.adapter = listAdapter;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkParameterNotNull("inflater", inflater);
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_debug, container, false);
        int id = R.id.debug_rv;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, id);
        // A layout without debug_rv fails here, with the message naming the resource in
        // package:id/debug_rv form.
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // The layout root must be a CoordinatorLayout, or this cast throws ClassCastException.
            this.binding = new SingleChildBinding((CoordinatorLayout) view, recyclerView, 3);
            CoordinatorLayout root = (CoordinatorLayout) this.binding.root;
            Checks.checkExpressionNotNull("binding.root", root);
            return root;
        }
    }

    @Override
    public final void onDestroyView() {
        // Detaching before super lets the RecyclerView drop its link to the long-lived adapter, so
        // the adapter no longer reaches the destroyed view.
        SingleChildBinding currentBinding = this.binding;
        if (currentBinding != null) {
            ((RecyclerView) currentBinding.child).setAdapter(null);
        }
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkParameterNotNull("view", view);
        super.onViewCreated(view, savedInstanceState);
        SingleChildBinding currentBinding = this.binding;
        // Throws if onCreateView has not set the binding.
        Checks.checkNotNull(currentBinding);
        RecyclerView recyclerView = (RecyclerView) currentBinding.child;
        this.requireContext();
        // A span count of 1 lays the grid out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(this.requireContext(), 1));
        BaseListAdapter listAdapter = this.adapter;
        listAdapter.getClass();
        // The animation is installed before the adapter is attached, so it is in place for the
        // first items bound.
        ItemAnimationFactory animation = new ItemAnimationFactory(2);
        listAdapter.animationEnabled = true;
        listAdapter.itemAnimation = animation;
        currentBinding = this.binding;
        Checks.checkNotNull(currentBinding);
        ((RecyclerView) currentBinding.child).setAdapter(listAdapter);
        // The collecting task receives the fragment and is launched only after the adapter is on
        // the RecyclerView.
        CoroutineLauncher.launch(c_2.d(this), null, 0, new CollectDebugItemsTask(this, null), 3);
        listAdapter.onItemClickListener = new DebugItemClickHandler(26, this);
    }

    /**
     * Casts the value produced by the lazy holder to DebugViewModel.
     */
    public final DebugViewModel getViewModel() {
        return (DebugViewModel) this.viewModel.getValue();
    }

    /**
     * Stateless; the int constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(int i) {
            this();
        }
    }
}
