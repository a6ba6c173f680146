package com.raldavik.raldavik.util

import androidx.lifecycle.ViewModelProvider
import app.api.AccountApi
import app.api.AddressApi
import app.api.CouponApi
import app.api.LegalApi
import app.api.OssApi
import app.api.LocaleApi
import app.api.MemberApi
import app.api.NftApi
import app.api.RegisterRepository
import app.api.TokenRepository
import app.api.UserApi
import app.api.OrderApi
import app.order.repository.DeliveryRepository
import app.order.repository.PaymentRepository
import app.order.repository.PickUpRepository
import app.order.repository.OrderRepository
import categoryrepo.CategoryRepo
import com.raldavik.raldavik.base.BaseViewModelFactory
import com.raldavik.raldavik.network.ApiClient
import com.raldavik.raldavik.viewmodel.activities.ActivitiesVM
import com.raldavik.raldavik.viewmodel.cart.CartVM
import com.raldavik.raldavik.viewmodel.category.CategoryVMFactory
import com.raldavik.raldavik.viewmodel.config.ConfigVMFactory
import com.raldavik.raldavik.viewmodel.config.FormVMFactory
import com.raldavik.raldavik.viewmodel.home.BlogVideoVMFactory
import com.raldavik.raldavik.viewmodel.home.HomeVMFactory
import com.raldavik.raldavik.viewmodel.home.SearchVM
import com.raldavik.raldavik.viewmodel.order.DeliveryVM
import com.raldavik.raldavik.viewmodel.order.PayVM
import com.raldavik.raldavik.viewmodel.order.PickUpVM
import com.raldavik.raldavik.viewmodel.order.SettleVMFactory
import com.raldavik.raldavik.viewmodel.profiles.MineOrderVM
import com.raldavik.raldavik.viewmodel.product.ProductVMFactory
import com.raldavik.raldavik.viewmodel.profiles.AccountSecurityVMFactory
import com.raldavik.raldavik.viewmodel.profiles.AddressVMFactory
import com.raldavik.raldavik.viewmodel.profiles.LanguageVMFactory
import com.raldavik.raldavik.viewmodel.profiles.LegalVM
import com.raldavik.raldavik.viewmodel.login.LoginVM
import com.raldavik.raldavik.viewmodel.profiles.MediaVM
import com.raldavik.raldavik.viewmodel.profiles.MemberVM
import com.raldavik.raldavik.viewmodel.profiles.MyCouponVM
import com.raldavik.raldavik.viewmodel.profiles.MyFavouriteVM
import com.raldavik.raldavik.viewmodel.profiles.MyLikeVM
import com.raldavik.raldavik.viewmodel.profiles.VoucherVM
import com.raldavik.raldavik.viewmodel.profiles.MyNftVMFactory
import com.raldavik.raldavik.viewmodel.profiles.ProfilesVMFactory
import com.raldavik.raldavik.viewmodel.profiles.RegisterVMFactory
import com.raldavik.raldavik.viewmodel.profiles.TokenVMFactory
import configrepo.ConfigRepo
import configrepo.FormRepo
import homerepo.BlogVideoRepository
import homerepo.HomeRepository
import repository.ProductRepository

/**
 * One factory per view model, each over new repositories (they hold no state of their own but the
 * shared ShopApi). Name: the view model's, starting lower case, + "Factory".
 */
object ViewModelFactories {
    fun configVMFactory(): ViewModelProvider.Factory = ConfigVMFactory(ConfigRepo())

    fun categoryVMFactory(): ViewModelProvider.Factory = CategoryVMFactory(CategoryRepo())

    fun formVMFactory(): ViewModelProvider.Factory = FormVMFactory(FormRepo())

    fun homeVMFactory(): ViewModelProvider.Factory =
        HomeVMFactory(HomeRepository(), ProductRepository(), BlogVideoRepository(), ConfigRepo())

    fun settleVMFactory(): ViewModelProvider.Factory = SettleVMFactory(OrderRepository())

    fun productVMFactory(): ViewModelProvider.Factory = ProductVMFactory(ProductRepository())

    fun accountSecurityVMFactory(): ViewModelProvider.Factory = AccountSecurityVMFactory(AccountApi())

    fun addressVMFactory(): ViewModelProvider.Factory = AddressVMFactory(AddressApi())

    fun languageVMFactory(): ViewModelProvider.Factory = LanguageVMFactory(LocaleApi())

    fun myNftVMFactory(): ViewModelProvider.Factory = MyNftVMFactory(NftApi())

    fun profilesVMFactory(): ViewModelProvider.Factory = ProfilesVMFactory(UserApi())

    fun registerVMFactory(): ViewModelProvider.Factory = RegisterVMFactory(RegisterRepository())

    fun tokenVMFactory(): ViewModelProvider.Factory = TokenVMFactory(TokenRepository())

    fun cartVMFactory(): ViewModelProvider.Factory = object : BaseViewModelFactory<CartVM>() {
        override fun createViewModel() = CartVM(ApiClient.shopApi)
    }

    fun mediaVMFactory(): ViewModelProvider.Factory = object : BaseViewModelFactory<MediaVM>() {
        override fun createViewModel() = MediaVM(OssApi())
    }

    fun blogVideoVMFactory(): ViewModelProvider.Factory = BlogVideoVMFactory(BlogVideoRepository())

    fun activitiesVMFactory(): ViewModelProvider.Factory = object : BaseViewModelFactory<ActivitiesVM>() {
        override fun createViewModel() = ActivitiesVM(ApiClient.shopApi)
    }

    fun searchVMFactory(): ViewModelProvider.Factory = object : BaseViewModelFactory<SearchVM>() {
        override fun createViewModel() = SearchVM(ApiClient.shopApi)
    }

    fun deliveryVMFactory(): ViewModelProvider.Factory = object : BaseViewModelFactory<DeliveryVM>() {
        override fun createViewModel() = DeliveryVM(DeliveryRepository())
    }

    fun payVMFactory(): ViewModelProvider.Factory = object : BaseViewModelFactory<PayVM>() {
        override fun createViewModel() = PayVM(PaymentRepository(), OrderApi())
    }

    fun pickUpVMFactory(): ViewModelProvider.Factory = object : BaseViewModelFactory<PickUpVM>() {
        override fun createViewModel() = PickUpVM(PickUpRepository())
    }

    fun mineOrderVMFactory(): ViewModelProvider.Factory = object : BaseViewModelFactory<MineOrderVM>() {
        override fun createViewModel() = MineOrderVM(OrderApi())
    }

    fun loginVMFactory(): ViewModelProvider.Factory = object : BaseViewModelFactory<LoginVM>() {
        override fun createViewModel() = LoginVM(ApiClient.shopApi)
    }

    fun legalVMFactory(): ViewModelProvider.Factory = object : BaseViewModelFactory<LegalVM>() {
        override fun createViewModel() = LegalVM(LegalApi())
    }

    fun memberVMFactory(): ViewModelProvider.Factory = object : BaseViewModelFactory<MemberVM>() {
        override fun createViewModel() = MemberVM(MemberApi())
    }

    fun myCouponVMFactory(): ViewModelProvider.Factory = object : BaseViewModelFactory<MyCouponVM>() {
        override fun createViewModel() = MyCouponVM(CouponApi())
    }

    fun myFavouriteVMFactory(): ViewModelProvider.Factory = object : BaseViewModelFactory<MyFavouriteVM>() {
        override fun createViewModel() = MyFavouriteVM(ApiClient.shopApi)
    }

    fun myLikeVMFactory(): ViewModelProvider.Factory = object : BaseViewModelFactory<MyLikeVM>() {
        override fun createViewModel() = MyLikeVM(ApiClient.shopApi)
    }

    fun voucherVMFactory(): ViewModelProvider.Factory = object : BaseViewModelFactory<VoucherVM>() {
        override fun createViewModel() = VoucherVM(ApiClient.shopApi)
    }
}
