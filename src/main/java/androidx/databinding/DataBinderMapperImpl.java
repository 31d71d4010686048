/*
 * Maps a layout resource id to the binding object for an inflated copy of that layout.
 * getDataBinder is the entry point: for data-binding layouts it looks up each bound view under the
 * given root with findViewById and passes the views, in the order of the binding's constructor
 * parameters, to that layout's Impl class. Three plain layouts get a binding that takes only the
 * root and finds its own views. getLayoutId turns a root tag into a layout id through the shared
 * LayoutRegistry map.
 */
package androidx.databinding;

import android.view.View;

import app.layout.LayoutRegistry;

import flc.ast.databinding.*;

import gxym.hoyp.ypho.R;

/**
 * The layout to binding mapper that the data-binding compiler would generate: it finds each bound view
 * of an inflated layout by its id and hands them to the layout's binding.
 */
public class DataBinderMapperImpl {

    /**
     * Each lookup searches only inside root, so an id name used in several layouts (tvCancel,
     * event1Container, rvMovieList) resolves to this layout's own view. findViewById returns null
     * when the layout lacks the id, and that null is stored in the binding field rather than
     * failing here. The arguments are positional: swapping two lines of the same view type would
     * still compile but wire the wrong view to a field.
     */
    public static ViewDataBinding getDataBinder(DataBindingComponent component, View root, int layoutId) {
        switch (layoutId) {
            // Four views, in the order event container, back icon, list, empty-state text.
            case R.layout.activity_collect:
                return new ActivityCollectBindingImpl(component, root,
                        root.findViewById(R.id.event1Container),
                        root.findViewById(R.id.ivCollectBack),
                        root.findViewById(R.id.rvMovieList),
                        root.findViewById(R.id.tvCollectNoData));
            // Twelve views, in the same order as the parameters of ActivityFileBinding's
            // constructor: llEdit and the list come before the title and empty text, and the four
            // action texts (rename, detail, delete, share) come last.
            case R.layout.activity_file:
                return new ActivityFileBindingImpl(component, root,
                        root.findViewById(R.id.event1Container),
                        root.findViewById(R.id.ivFileBack),
                        root.findViewById(R.id.ivEdit),
                        root.findViewById(R.id.ivAdd),
                        root.findViewById(R.id.llEdit),
                        root.findViewById(R.id.rvFileList),
                        root.findViewById(R.id.tvFileTitle),
                        root.findViewById(R.id.tvFileNoData),
                        root.findViewById(R.id.tvRename),
                        root.findViewById(R.id.tvDetail),
                        root.findViewById(R.id.tvDelete),
                        root.findViewById(R.id.tvShare));
            // Seventeen views, grouped by kind rather than by option, to match
            // ActivityGame1Binding: four status icons, then four containers, then four texts, A to
            // D in each group.
            case R.layout.activity_game1:
                return new ActivityGame1BindingImpl(component, root,
                        root.findViewById(R.id.event1Container),
                        root.findViewById(R.id.ivGame1Back),
                        root.findViewById(R.id.ivGame1Img),
                        root.findViewById(R.id.ivGame1OptionAStatus),
                        root.findViewById(R.id.ivGame1OptionBStatus),
                        root.findViewById(R.id.ivGame1OptionCStatus),
                        root.findViewById(R.id.ivGame1OptionDStatus),
                        root.findViewById(R.id.rlGame1OptionA),
                        root.findViewById(R.id.rlGame1OptionB),
                        root.findViewById(R.id.rlGame1OptionC),
                        root.findViewById(R.id.rlGame1OptionD),
                        root.findViewById(R.id.tvGame1OptionA),
                        root.findViewById(R.id.tvGame1OptionB),
                        root.findViewById(R.id.tvGame1OptionC),
                        root.findViewById(R.id.tvGame1OptionD),
                        root.findViewById(R.id.tvGame1Last),
                        root.findViewById(R.id.tvGame1Next));
            // Seven views; rvSelOption comes before rvOption, the same order as
            // ActivityGame2Binding's parameters.
            case R.layout.activity_game2:
                return new ActivityGame2BindingImpl(component, root,
                        root.findViewById(R.id.event1Container),
                        root.findViewById(R.id.ivGame2Back),
                        root.findViewById(R.id.ivGame2Img),
                        root.findViewById(R.id.rvSelOption),
                        root.findViewById(R.id.rvOption),
                        root.findViewById(R.id.tvGame2Last),
                        root.findViewById(R.id.tvGame2Next));
            // The high score and rank layouts both use the names refreshMovieItem and rvMovieList;
            // each lookup stays inside its own root, so the two screens never share views.
            case R.layout.activity_high_score:
                return new ActivityHighScoreBindingImpl(component, root,
                        root.findViewById(R.id.event1Container),
                        root.findViewById(R.id.ivHighMovieBack),
                        root.findViewById(R.id.refreshMovieItem),
                        root.findViewById(R.id.rvMovieList),
                        root.findViewById(R.id.tvMovieTitle));
            case R.layout.activity_movie_detail:
                return new ActivityMovieDetailBindingImpl(component, root,
                        root.findViewById(R.id.event1Container),
                        root.findViewById(R.id.ivMovieCollect),
                        root.findViewById(R.id.ivMovieDetailBack),
                        root.findViewById(R.id.webView));
            case R.layout.activity_rank:
                return new ActivityRankBindingImpl(component, root,
                        root.findViewById(R.id.event1Containere),
                        root.findViewById(R.id.ivRankBack),
                        root.findViewById(R.id.refreshMovieItem),
                        root.findViewById(R.id.rvMovieList),
                        root.findViewById(R.id.tvRankTitle));
            // The add and rename dialogs pass the same three ids, etName, tvCancel and tvConfirm,
            // each to its own binding class.
            case R.layout.dialog_add:
                return new DialogAddBindingImpl(component, root,
                        root.findViewById(R.id.etName),
                        root.findViewById(R.id.tvCancel),
                        root.findViewById(R.id.tvConfirm));
            case R.layout.dialog_delete:
                return new DialogDeleteBindingImpl(component, root,
                        root.findViewById(R.id.tvCancel),
                        root.findViewById(R.id.tvConfirm));
            // Nine views: ivFileImg, then the texts in alphabetical order of their ids.
            case R.layout.dialog_info_style:
                return new DialogInfoStyleBindingImpl(component, root,
                        root.findViewById(R.id.ivFileImg),
                        root.findViewById(R.id.tvCreateTime),
                        root.findViewById(R.id.tvDate),
                        root.findViewById(R.id.tvFileName),
                        root.findViewById(R.id.tvFileSize),
                        root.findViewById(R.id.tvLocation),
                        root.findViewById(R.id.tvModificationTime),
                        root.findViewById(R.id.tvName),
                        root.findViewById(R.id.tvSize));
            case R.layout.dialog_rename:
                return new DialogRenameBindingImpl(component, root,
                        root.findViewById(R.id.etName),
                        root.findViewById(R.id.tvCancel),
                        root.findViewById(R.id.tvConfirm));
            case R.layout.dialog_type_style:
                return new DialogTypeStyleBindingImpl(component, root,
                        root.findViewById(R.id.tvFolder),
                        root.findViewById(R.id.tvVideo));
            // Both fragment layouts in this group carry two event containers, event1Container and
            // event5Container.
            case R.layout.fragment_guess:
                return new FragmentGuessBindingImpl(component, root,
                        root.findViewById(R.id.event1Container),
                        root.findViewById(R.id.event5Container),
                        root.findViewById(R.id.ivGame1),
                        root.findViewById(R.id.ivGame2));
            case R.layout.fragment_player:
                return new FragmentPlayerBindingImpl(component, root,
                        root.findViewById(R.id.event1Container),
                        root.findViewById(R.id.ivAdd),
                        root.findViewById(R.id.rvVideoList),
                        root.findViewById(R.id.tvVideoNoData));
            case R.layout.fragment_rank:
                return new FragmentRankBindingImpl(component, root,
                        root.findViewById(R.id.event1Container),
                        root.findViewById(R.id.event5Container),
                        root.findViewById(R.id.ivSearch),
                        root.findViewById(R.id.ivCollect),
                        root.findViewById(R.id.refreshMovieItem),
                        root.findViewById(R.id.rvMovieList));
            // These three layouts bypass the Impl classes: their bindings take only the root and
            // look up their own views in their constructors, so no ids are passed here.
            case R.layout.activity_home:
                return new ActivityHomeBinding(root);
            case R.layout.fragment_home:
                return new FragmentHomeBinding(root);
            case R.layout.activity_search:
                return new ActivitySearchBinding(root);
            // A layout id with no case, including the 0 that getLayoutId returns for an unknown
            // tag, fails here instead of returning null.
            default:
                throw new IllegalArgumentException("No binding for layout " + layoutId);
        }
    }

    /**
     * @param tag the root tag of a data-binding layout, "layout/NAME_0"
     */
    public static int getLayoutId(String tag) {
        // The cast assumes the registry stores Integer values; any other type throws
        // ClassCastException.
        Integer layoutId = (Integer) LayoutRegistry.sLayoutIds.get(tag);
        // An unregistered tag gives null here and so 0, which is not a valid resource id and which
        // getDataBinder rejects.
        return layoutId == null ? 0 : layoutId;
    }
}
