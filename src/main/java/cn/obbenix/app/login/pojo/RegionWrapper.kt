/*
 * Holds one region parsed from JSON together with its nested sub-regions, and turns that tree into
 * node objects. toProvince builds the root Province; toChildNode recursively builds ChildNode
 * subtrees. Each node gets its parent through setParent and is registered with addObserver on that
 * parent.
 */
package cn.obbenix.app.login.pojo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegionWrapper(
    val code: String,
    val name: String,
    val longitude: Float?,
    val latitude: Float?,
    val parentCode: String,
    val children: List<RegionWrapper>
) {
    fun toChildNode(parent: RegionNode): ChildNode {
        return if (children.isNotEmpty()) {
            val self = ChildNode(name, code, longitude, latitude)
            val cities = children.map {
                // Children are built recursively first, then each is re-pointed at self, so self
                // has to exist before this map runs.
                it.toChildNode(parent).apply {
                    setParent(self)
                    addObserver(self)
                }
            }
            self.setParent(parent)
            self.addObserver(parent)
            self.childs.clear()
            self.childs.addAll(cities)
            self
        } else {
            ChildNode(name, code, longitude, latitude).apply {
                setParent(parent)
                addObserver(parent)
            }
        }
    }

    fun toProvince(): Province {
        val province = Province(name, code, longitude, latitude)
        if (children.isNotEmpty()) {
            val cities = children.map {
                it.toChildNode(province).apply {
                    setParent(province)
                    addObserver(province)
                }
            }
            province.childs.clear()
            province.childs.addAll(cities)
        }

        return province
    }
}
