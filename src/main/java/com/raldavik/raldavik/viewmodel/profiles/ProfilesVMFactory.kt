/*
 * Creates ProfilesVM for BaseViewModelFactory, passing the UserApi given to this factory.
 */
package com.raldavik.raldavik.viewmodel.profiles

import app.api.UserApi
import com.raldavik.raldavik.base.BaseViewModelFactory

class ProfilesVMFactory(
    private val profilesRepository: UserApi
) : BaseViewModelFactory<ProfilesVM>() {

    override fun createViewModel(): ProfilesVM {
        return ProfilesVM(profilesRepository)
    }

}
