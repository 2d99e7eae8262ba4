/*
 * Builds a new list of page items for each value from a post-detail data flow, starting from the
 * current state's pageList, and emits that list paired with the value's comment wrapper. A Pair
 * value carries the post and its comments: the post item is placed first and the comments are
 * merged after it. A bare CommentsWrapper is merged only when the list already holds a post item,
 * and the post is then read from that item. After merging, everything except post items is dropped
 * when viewModel.postType() is not 20. The result then goes to the downstream collector.
 */
package cn.obbenix.community.viewmodel

import app.community.cache.CommunityUserCache
import cn.obbenix.community.contract.PostDetailContract
import cn.obbenix.community.pojo.COMMUNITY_COMMENT_LIST
import cn.obbenix.community.pojo.COMMUNITY_COMMENT_LIST_EMPTY
import cn.obbenix.community.pojo.COMMUNITY_COMMENT_LIST_HEADER
import cn.obbenix.community.pojo.COMMUNITY_INFO_HEADER
import cn.obbenix.community.pojo.CommentsWrapper
import cn.obbenix.community.pojo.CommunityBean
import community.state.CommunityEvent
import community.state.PageData
import community.state.PageListState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.syntax.Syntax

/**
 * MergedCommentsFlow creates one of these per collection. It holds only constructor values, so
 * each emission starts again from scope.state.pageList.
 */
class CommentListMerger<T>(
    private val collector: FlowCollector<Pair<List<PageData>, CommentsWrapper?>>,
    private val scope: Syntax<out PageListState, CommunityEvent>,
    private val isRefresh: Boolean,
    private val viewModel: PostDetailViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val data = value
        // 列表项类型：0 帖子，1 评论头部，2 评论，3 空视图
        val oldList: List<PageData> = scope.state.pageList
        // This is a mutable copy, so the state's own list is not changed and only the emitted list
        // carries the merge.
        val newList = oldList.toMutableList()

        if (isRefresh) {
            // On refresh the merge starts from an empty list. A bare CommentsWrapper then finds no
            // post item, so an empty list is emitted.
            newList.clear()
        }

        // The when yields the CommentsWrapper carried by the value, either as the Pair's second
        // element or as the value itself, or null when there is none. It becomes the second half
        // of the emitted pair.
        val afterCommentsWrapper: CommentsWrapper? = when (data) {
            is Pair<*, *> -> {
                val (post1, comments1) = data
                val post = post1 as? CommunityBean.Post
                (post1 as? CommunityBean.Post)?.let {
                    // The mute flag is copied from the view model onto the post object before the
                    // post is put into the list.
                    it.mute = viewModel.muteState()
                }

                // This also runs when the first element is not a Post, and null is passed in that
                // case.
                viewModel.updateCurrentPost(data.first as? CommunityBean.Post)

                (post1 as? CommunityBean.Post)?.let { post ->
                    //标记可删除数据
                    if (post.personId == CommunityUserCache.getInstance().userInfo?.userVO?.personId) {
                        // showDelete is only ever set to true here, when the post's personId
                        // matches the cached user's. It is never cleared.
                        post.showDelete = true
                    }
                    // The post item is found by its data type, not by item type. Replacing it
                    // keeps its position, and it is appended only when absent.
                    val postPosition = newList.indexOfFirst { it.data is CommunityBean.Post }
                    if (postPosition == -1) {
                        newList.add(PageData(COMMUNITY_INFO_HEADER, post))
                    } else {
                        newList[postPosition] = PageData(COMMUNITY_INFO_HEADER, post)
                    }
                }

                (comments1 as? CommentsWrapper).also { commentsWrapper ->
                    val headerPosition = newList.indexOfFirst { it.itemType == COMMUNITY_COMMENT_LIST_HEADER }
                    // Both positions are taken before the list changes in this block.
                    val commentPosition = newList.indexOfFirst { it.itemType == COMMUNITY_COMMENT_LIST }
                    if (commentsWrapper == null) {
                        return@also
                    }
                    // Example: with [post, header, c1, c2], a totalCount of 5 and two new
                    // comments, the header at index 1 is replaced and c3, c4 are appended, giving
                    // [post, header, c1, c2, c3, c4].
                    if (commentsWrapper.totalCount != 0) {
                        // The header count comes from the post's statistics, not from totalCount.
                        // It is null when the Pair held no Post.
                        val header = PostDetailContract.CommunityCommentHeader(post?.interactiveStatisticVO?.commentCount)
                        if (headerPosition == -1) {
                            newList.add(PageData(COMMUNITY_COMMENT_LIST_HEADER, header))
                        } else {
                            newList[headerPosition] = PageData(COMMUNITY_COMMENT_LIST_HEADER, header)
                        }
                        // New comments always go at the end of the list, and a null list adds
                        // nothing.
                        newList.addAll(
                            commentsWrapper.list?.map {
                                PageData(
                                    COMMUNITY_COMMENT_LIST,
                                    it
                                )
                            }.orEmpty()
                        )
                        withContext(Dispatchers.Main) {
                            setGrayBackgroundAlt(scope)
                        }
                    } else {
                        // Example: [post, header, c1] with a totalCount of 0 becomes [post], then
                        // gains a header and an empty item: [post, header, empty].
                        if (headerPosition != -1) {
                            newList.removeAt(headerPosition)
                        }
                        if (commentPosition != -1) {
                            // The index is looked up again because removing the header shifts
                            // later items down by one.
                            newList.removeAt(newList.indexOfFirst { it.itemType == COMMUNITY_COMMENT_LIST })
                        }
                        val header = PostDetailContract.CommunityCommentHeader(post?.interactiveStatisticVO?.commentCount)
                        newList.add(PageData(COMMUNITY_COMMENT_LIST_HEADER, header))

                        // Any earlier empty item is removed, so only one remains, placed last.
                        val emptyIndex = newList.indexOfFirst { it.itemType == COMMUNITY_COMMENT_LIST_EMPTY }
                        if (emptyIndex != -1){
                            newList.removeAt(emptyIndex)
                        }
                        newList.add(PageData(COMMUNITY_COMMENT_LIST_EMPTY))
                        withContext(Dispatchers.Main) {
                            setDefaultBackgroundAlt(scope)
                        }
                    }
                }
            }

            else -> {
                (data as? CommentsWrapper).also { commentsWrapper ->
                    if (commentsWrapper == null) {
                        return@also
                    }
                    // 仅在列表中已有帖子时合并评论
                    val postPosition = newList.indexOfFirst { it.itemType == COMMUNITY_INFO_HEADER }
                    // Comments that arrive while no post item is in the list are not merged, and
                    // newList is left as copied.
                    if (postPosition == -1) {
                        return@also
                    }
                    // The post is read from the list item and used only for the header's comment
                    // count.
                    val post = newList[postPosition].data as? CommunityBean.Post
                    val headerPosition = newList.indexOfFirst { it.itemType == COMMUNITY_COMMENT_LIST_HEADER }
                    val commentPosition = newList.indexOfFirst { it.itemType == COMMUNITY_COMMENT_LIST }
                    if (commentsWrapper.totalCount != 0) {
                        val header = PostDetailContract.CommunityCommentHeader(post?.interactiveStatisticVO?.commentCount)
                        if (headerPosition == -1) {
                            newList.add(PageData(COMMUNITY_COMMENT_LIST_HEADER, header))
                        } else {
                            newList[headerPosition] = PageData(COMMUNITY_COMMENT_LIST_HEADER, header)
                        }
                        newList.addAll(
                            commentsWrapper.list?.map {
                                PageData(
                                    COMMUNITY_COMMENT_LIST,
                                    it
                                )
                            }.orEmpty()
                        )
                        withContext(Dispatchers.Main) {
                            setGrayBackgroundAlt(scope)
                        }
                    } else {
                        if (headerPosition != -1) {
                            newList.removeAt(headerPosition)
                        }
                        if (commentPosition != -1) {
                            newList.removeAt(newList.indexOfFirst { it.itemType == COMMUNITY_COMMENT_LIST })
                        }
                        val header = PostDetailContract.CommunityCommentHeader(post?.interactiveStatisticVO?.commentCount)
                        newList.add(PageData(COMMUNITY_COMMENT_LIST_HEADER, header))

                        val emptyIndex = newList.indexOfFirst { it.itemType == COMMUNITY_COMMENT_LIST_EMPTY }
                        if (emptyIndex != -1){
                            newList.removeAt(emptyIndex)
                        }
                        newList.add(PageData(COMMUNITY_COMMENT_LIST_EMPTY))
                        withContext(Dispatchers.Main) {
                            setDefaultBackgroundAlt(scope)
                        }
                    }
                }
            }
        }
        // Example: when postType() is not 20, [post, header, empty] becomes [post].
        if (viewModel.postType() != 20) {
            // 只保留帖子本身
            val removeList = mutableListOf<PageData>()
            newList.forEach {
                if (it.itemType != COMMUNITY_INFO_HEADER) {
                    removeList.add(it)
                }
            }
            // Items are gathered first and removed afterwards, not removed during forEach.
            newList.removeAll(removeList)
        }
        // A list is emitted for every value, even when nothing was merged.
        collector.emit(Pair(newList, afterCommentsWrapper))
    }
}
