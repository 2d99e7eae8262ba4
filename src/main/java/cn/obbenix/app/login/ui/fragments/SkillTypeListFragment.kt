package cn.obbenix.app.login.ui.fragments

/** The chosen work types and skills (TypeListFragment in its skill mode) that other screens embed. */
class SkillTypeListFragment : TypeListFragment() {
    override fun provideType(): Int = 0
}
