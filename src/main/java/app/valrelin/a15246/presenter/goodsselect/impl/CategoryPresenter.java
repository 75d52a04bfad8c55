/*
 * Holds a three-level category tree and the user's checked nodes, and turns the selection into a
 * CategoryInfo JSON filter. loadCategories chains CategoryFetcher, CategoryParser and
 * CategoriesSubscriber; the subscriber fills firstLevels and sets dirty, and the next getTree call
 * rebuilds CategoryNode objects from that list. selectItem, unselectItem, setChildrenSelected and
 * updateParentSelection keep each node's checked flag and the three per-level lists in step. apply
 * reads those lists to build the string passed to OnApplyListener. The view must be set, by
 * constructor or setAddCommodityView, before selecting or resetting, because those methods call it
 * directly.
 */
package app.valrelin.a15246.presenter.goodsselect.impl;

import android.app.Activity;

import app.valrelin.a15246.model.javabean.store.GoodsCategoryBean;
import app.valrelin.a15246.view.liveShow.addcommodity.category.CategoryView;

import com.sylarix.androidframe.customView.TreeNode;
import com.sylarix.module.common.LogUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class CategoryPresenter implements CategorySelector <GoodsCategoryBean.FirstLevel>{
    private static final String TAG = "CategoryPresenter";
    /**
     * Package-visible so CategoriesSubscriber can refresh it after a load.
     */
    CategoryView addCommodityView;
    /**
     * First-level categories from the last successful load; while it is null, getTree returns
     * null.
     */
    List<GoodsCategoryBean.FirstLevel> firstLevels;

    /**
     * Cached node tree, rebuilt by getTree only while dirty is set.
     */
    private List<TreeNode> tree;
    /**
     * Node most recently checked through selectItem; selecting another node unchecks this one
     * first.
     */
    private CategoryNode lastSelected;

    /**
     * Checked nodes for levels 0, 1 and 2. A node can sit in a list while one of its ancestors is
     * also checked; apply skips such entries.
     */
    private List<TreeNode> selectedFirsts = new ArrayList<>();
    private List<TreeNode> selectedSeconds = new ArrayList<>();
    private List<TreeNode> selectedThirds = new ArrayList<>();
    private OnApplyListener onApply;

    /**
     * Set when new data arrives or on reset, so the next getTree builds fresh, unchecked nodes.
     */
    boolean dirty;
    /**
     * Blocks overlapping loads. It is cleared by CategoriesSubscriber on success and by
     * CategoryRequestCallback on an HttpResult error.
     */
    boolean isLoading;


    public CategoryPresenter(CategoryView addCommodityView) {
        this.addCommodityView = addCommodityView;
    }

    public CategoryPresenter() {
    }

    @Override
    public void loadCategories(Activity activity,int type) {
        // A call made while a load is in flight is ignored. The fetch is subscribed on the io
        // scheduler and its result is observed on the Android main thread, so CategoriesSubscriber
        // can touch the view.
        if (!isLoading) {
            this.isLoading = true;
            Observable.create(new CategoryFetcher(this, activity))
                    .map(new CategoryParser(this))
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CategoriesSubscriber(this));
        }
    }

    @Override
    public List<GoodsCategoryBean.FirstLevel> getItems() {
        return firstLevels;
    }

    @Override
    public void selectItem(CategoryNode node) {
        int currentLevel = node.getLevel();
        // Picking an already checked node does nothing. Otherwise the previous pick and its
        // descendants are unchecked first.
        if(!node.getChecked()){
            if(lastSelected != null) {
                unselectItem(lastSelected, false);
            }
            // Hides the view's tag; unselectItem shows it again once all three lists are empty.
            addCommodityView.setTagVisible(false);
            node.setChecked(true);
            if (currentLevel == 0) {
                selectedFirsts.add(node);
            }else if (currentLevel == 1) {
                 selectedSeconds.add(node);
            } else {
                 selectedThirds.add(node);
            }
            // If this completes a set of siblings, the parent, and possibly the grandparent,
            // becomes checked too. For example, checking the last unchecked of three seconds under
            // F checks F and adds it to selectedFirsts.
            updateParentSelection(node, true);
            lastSelected = node;
            addCommodityView.refresh();
            // Every successful pick immediately reports the new filter through apply.
            apply();
        }
    }

    @Override
    public boolean isAncestorSelected(CategoryNode node) {
        // Returns true if the node or any ancestor is checked. Nodes covered only by a checked
        // ancestor keep their own flag false, so this is the test for their effective state.
        if(!node.getChecked()) {
            CategoryNode parent = (CategoryNode) node.getParent();
            while (parent != null){
                if(parent.getChecked()) {
                    return true;
                }
                parent = (CategoryNode) parent.getParent();
            }
        }else{
            return node.getChecked();
        }
        return false;
    }

    /**
     * Unchecks the node and its whole subtree and drops them from the level lists.
     * updateParentSelection then splits any checked ancestor into the remaining siblings.
     */
    public void unselectItem(CategoryNode node, boolean newChoosed){
        int currentLevel = node.getLevel();
        node.setChecked(false);
        if (currentLevel == 1) {
            selectedSeconds.remove(node);
        } else if (currentLevel == 2) {
            selectedThirds.remove(node);
        } else {
            selectedFirsts.remove(node);
        }

        updateParentSelection(node, false);
        setChildrenSelected(node, false);
        // The tag reappears only when no node at any level remains in a list.
        if ((selectedFirsts.size() + selectedSeconds.size() + selectedThirds.size()) == 0) {
            addCommodityView.setTagVisible(true);
        }
    }

    /**
     * Recursively sets the flag on every descendant and adds or removes each one in the list for
     * its level. Level-0 nodes never appear as children, so only the level-1 and level-2 lists
     * change.
     */
    private void setChildrenSelected(CategoryNode parent, boolean selected) {
        if(parent.hasChildren()) {
            List<TreeNode> children = parent.getChildren();
            for (TreeNode child: children) {
                CategoryNode childNode = (CategoryNode) child;
                childNode.setChecked(selected);
                if (selected) {
                    int currentLevel = childNode.getLevel();
                    if (currentLevel == 1) {
                        selectedSeconds.add(childNode);
                    } else if (currentLevel == 2) {
                        selectedThirds.add(childNode);
                    }
                }else{
                    int currentLevel = childNode.getLevel();
                    if (currentLevel == 1) {
                        selectedSeconds.remove(childNode);
                    } else if (currentLevel == 2) {
                        selectedThirds.remove(childNode);
                    }
                }
                setChildrenSelected(childNode, selected);
            }
        }
    }

    // Checks the parent once all its children are checked; on uncheck, replaces a checked
    // ancestor by its other children.
    private void updateParentSelection(CategoryNode node, boolean selected) {
        CategoryNode parent = (CategoryNode) node.getParent();
        if (parent != null) {
            int currentLevel = parent.getLevel();
            if (selected) {
                // Only a parent that is not yet checked is examined. If all its children are
                // checked, it is checked, added to its level list, and the same test repeats one
                // level up.
                if(!parent.getChecked()) {
                    List<TreeNode> parentChilds = parent.getChildren();
                    boolean aliquotSelected = true;
                    for (TreeNode parentChild : parentChilds) {
                        CategoryNode parentChildNode = (CategoryNode) parentChild;
                        if (!parentChildNode.getChecked()) {
                            aliquotSelected = false;
                            break;
                        }
                    }
                    if (aliquotSelected) {
                        parent.setChecked(true);
                        // Parents can only be level 0 or 1 in this three-level tree, so any other
                        // level means selectedSeconds.
                        if (currentLevel == 0) {
                            selectedFirsts.add(parent);
                        } else {
                            selectedSeconds.add(parent);
                        }
                        updateParentSelection(parent, true);
                    }
                }
            } else if(isAncestorSelected(parent)){
                parent.setChecked(false);
                if (currentLevel == 0) {
                    selectedFirsts.remove(parent);
                }else if (currentLevel == 1) {
                    selectedSeconds.remove(parent);
                }
                // Example: F is checked directly while its children A, B and C are unchecked.
                // Unchecking A unchecks F, checks B and C, adds them to selectedSeconds, and then
                // repeats for F's parent, which is none.
                List<TreeNode> parentChilds = parent.getChildren();
                for (TreeNode parentChild : parentChilds) {
                    CategoryNode parentChildNode = (CategoryNode) parentChild;
                    if(parentChildNode != node) {
                        if (!parentChildNode.getChecked()) {
                            parentChildNode.setChecked(true);
                            if (currentLevel == 0) {
                                selectedSeconds.add(parentChildNode);
                            } else {
                                selectedThirds.add(parentChildNode);
                            }
                        }else{
                            // Meeting a sibling that is already checked ends the walk here,
                            // without visiting later siblings or moving further up.
                            return;
                        }
                    }
                }
                updateParentSelection(parent, selected);
            }
        }
    }

    @Override
    public List<TreeNode> getTree() {
        if (firstLevels == null) {
            return null;
        }
        // The cached tree is returned unless new data or a reset set dirty. A rebuild replaces
        // every node, so all checked flags start false.
        if (!dirty) {
            return tree;
        }
        dirty = false;

        tree = new ArrayList<>(firstLevels.size());
        for(GoodsCategoryBean.FirstLevel firstLevel: firstLevels) {
            // Null entries are skipped, so the tree may hold fewer nodes than firstLevels.
            if (firstLevel == null) {
                continue;
            }
            CategoryNode firstNode = new CategoryNode();
            firstNode.setData(firstLevel);
            List<GoodsCategoryBean.SecondLevel> secondLevels = firstLevel.getSecondLevelList();

            // First-level nodes get no index or parent. A first level with no second levels stays
            // a childless node.
            tree.add(firstNode);

            if (secondLevels == null || secondLevels.size() == 0) {
                continue;
            }

            List<TreeNode> childSecondNodes = new ArrayList<>(secondLevels.size());
            for (int j = 0; j < secondLevels.size(); j ++) {
                GoodsCategoryBean.SecondLevel secondLevel = secondLevels.get(j);

                CategoryNode secondNode = new CategoryNode();
                // The index is the node's position in its parent's list; second- and third-level
                // nodes are marked as sub nodes.
                secondNode.setIndex(j);
                secondNode.setData(secondLevel);
                secondNode.setParent(firstNode);
                secondNode.setSubNode(true);

                childSecondNodes.add(secondNode);

                List<GoodsCategoryBean.ThirdLevel> thirdLevelList = secondLevel.getThirdLevelList();
                if (thirdLevelList == null || thirdLevelList.size() == 0) {
                    continue;
                }
                List<TreeNode> childThirdNodes = new ArrayList<>(thirdLevelList.size());
                for (int k = 0; k < thirdLevelList.size(); k ++) {
                    GoodsCategoryBean.ThirdLevel thirdLevel = thirdLevelList.get(k);

                    CategoryNode thirdNode = new CategoryNode();
                    thirdNode.setIndex(k);
                    thirdNode.setData(thirdLevel);
                    thirdNode.setParent(secondNode);

                    childThirdNodes.add(thirdNode);
                    thirdNode.setSubNode(true);
                }
                secondNode.setChildren(childThirdNodes);
            }

            firstNode.setChildren(childSecondNodes);
        }

        return tree;
    }

    @Override
    public void reset() {
        // Setting dirty makes the next getTree build unchecked nodes and the lists are replaced,
        // so no selection survives. The listener is not notified here.
        dirty = true;

        selectedFirsts = new ArrayList<>();
        selectedSeconds = new ArrayList<>();
        selectedThirds = new ArrayList<>();
        addCommodityView.setTagVisible(true);
        addCommodityView.refresh();
    }

    @Override
    public void apply() {
        LogUtil.debug(TAG, "------apply selected------");
        // Nothing is built or reported when no listener is set.
        if (onApply != null) {
            int total = selectedFirsts.size() + selectedSeconds.size() + selectedThirds.size();
            if (total == 0) {
                // With no selection, the listener gets a single fixed entry with the same keys and
                // values that publishGoods substitutes for an empty filter.
                onApply.onApply("{ \"CategoryInfo\": [{\"FirstCategoryId\":\"0\",\"SecondCategoryId\":\"0\",\"ThirdCategoryId\":\"0\" }]}");
            } else {

                StringBuilder itemCot = new StringBuilder("{ \"CategoryInfo\": [");
                // Each checked first level is emitted with only its first-level id filled in.
                for (TreeNode node: selectedFirsts) {
                    GoodsCategoryBean.FirstLevel firstLevel = (GoodsCategoryBean.FirstLevel) node.getData();
                    itemCot.append(String.format("{\"FirstCategoryId\":\"%s\",\"SecondCategoryId\":\"%s\",\"ThirdCategoryId\":\"%s\" }",
                            firstLevel.getFirstLevelId(), "0", "0"));
                    itemCot.append(",");
                }
                for (TreeNode node: selectedSeconds) {
                    CategoryNode firstNode = (CategoryNode) node.getParent();
                    // A second level is written only if its first level is not checked, since a
                    // first-level entry already covers it. For example, first 7 unchecked and
                    // second 12 checked gives
                    // {"FirstCategoryId":"7","SecondCategoryId":"12","ThirdCategoryId":"0" }.
                    if (firstNode != null && !firstNode.getChecked()) {
                        GoodsCategoryBean.FirstLevel firstLevel = (GoodsCategoryBean.FirstLevel) firstNode.getData();
                        GoodsCategoryBean.SecondLevel secondLevel = (GoodsCategoryBean.SecondLevel) node.getData();
                        itemCot.append(String.format("{\"FirstCategoryId\":\"%s\",\"SecondCategoryId\":\"%s\",\"ThirdCategoryId\":\"%s\" }",
                                firstLevel.getFirstLevelId(), secondLevel.getSecondLevelId(), "0"));
                        itemCot.append(",");
                    }
                }


                for (TreeNode node: selectedThirds) {
                    CategoryNode secondNode = (CategoryNode) node.getParent();
                    CategoryNode firstNode = (CategoryNode) secondNode.getParent();
                    // A third level is written only when neither its second nor its first level is
                    // checked.
                    if (firstNode != null && !firstNode.getChecked() && secondNode != null && !secondNode.getChecked()) {
                        GoodsCategoryBean.FirstLevel firstLevel = (GoodsCategoryBean.FirstLevel) firstNode.getData();
                        GoodsCategoryBean.SecondLevel secondLevel = (GoodsCategoryBean.SecondLevel) secondNode.getData();
                        GoodsCategoryBean.ThirdLevel thirdLevel = (GoodsCategoryBean.ThirdLevel) node.getData();
                        itemCot.append(String.format("{\"FirstCategoryId\":\"%s\",\"SecondCategoryId\":\"%s\",\"ThirdCategoryId\":\"%s\" }",
                                firstLevel.getFirstLevelId(), secondLevel.getSecondLevelId(), thirdLevel.getThirdLevelId()));
                        itemCot.append(",");
                    }
                }

                // 去掉上面拼接的最后一个逗号
                itemCot.deleteCharAt(itemCot.length() - 1);

                itemCot.append("]}");
                LogUtil.debug(TAG, itemCot.toString());
                onApply.onApply(itemCot.toString());
            }
        }
    }

    @Override
    public void setAddCommodityView(CategoryView addCommodityView) {
        // Needed after the no-argument constructor, because the selection methods call this view
        // without a null check.
        this.addCommodityView = addCommodityView;
    }



    @Override
    public void setApplyListener(OnApplyListener applyListener) {
        this.onApply = applyListener;
    }
}
