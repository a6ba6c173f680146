/*
 * Uploads images to an Alibaba Cloud OSS bucket using the temporary STS credentials carried by an
 * OssCertificate, and reports results through optional callback properties. The constructor builds
 * the endpoint, the public bucket URL and the OSSClient once. Each upload invokes startCallback
 * synchronously and starts an asynchronous put. It later invokes successCallback or
 * progressCallback with the object's public URL, or failureCallback on any client or service
 * error. Callbacks left null are simply skipped.
 */
package com.raldavik.raldavik.support

import android.content.Context
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.raldavik.raldavik.data.bean.response.OssCertificate
import com.raldavik.raldavik.util.ImageUtil
import java.util.UUID

class OssUploader(context: Context, private val ossCertificate: OssCertificate) {

    private val endpointUrl = "https://${ossCertificate.endpoint}"
    /**
     * The public base for uploaded objects is the bucket name as a subdomain of the endpoint,
     * ending in a slash, so appending an object key gives that object's URL.
     */
    private val bucketUrl = "https://${ossCertificate.bucket}.${ossCertificate.endpoint}/"

    private val credentialProvider = OSSStsTokenCredentialProvider(
        ossCertificate.credentials.accessKeyId,
        ossCertificate.credentials.accessKeySecret,
        ossCertificate.credentials.securityToken
    )
    private val client = OSSClient(context, endpointUrl, credentialProvider)

    var startCallback: (() -> Unit)? = null
    var failureCallback: (() -> Unit)? = null
    var successCallback: ((url: String) -> Unit)? = null
    var progressCallback: ((url: String, index: Int) -> Unit)? = null

    fun uploadFile(filePath: String) {
        startCallback?.invoke()
        // The timestamp is captured once so that the key sent to OSS and the URL reported on
        // success name the same object; for example, dir "img/" and timestamp 1000 give the key
        // "img/1000.png".
        val timestamp = System.currentTimeMillis()
        val request = PutObjectRequest(
            ossCertificate.bucket,
            "${ossCertificate.dir}$timestamp.png",
            filePath
        )
        client.asyncPutObject(
            request,
            object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(
                    request: PutObjectRequest?,
                    result: PutObjectResult?,
                ) {
                    successCallback?.invoke("$bucketUrl${ossCertificate.dir}$timestamp.png")
                }

                override fun onFailure(
                    request: PutObjectRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?,
                ) {
                    failureCallback?.invoke()
                }
            })
    }

    fun uploadEncoded(uploadData: String, index: Int) {
        startCallback?.invoke()
        // A UUID follows the millisecond time, so several encoded images uploaded within the same
        // millisecond still get distinct keys.
        val timestamp = "${System.currentTimeMillis()}-${UUID.randomUUID()}"
        val request = PutObjectRequest(
            ossCertificate.bucket,
            "${ossCertificate.dir}$timestamp.png",
            ImageUtil.compressImage(uploadData)
        )
        client.asyncPutObject(
            request,
            object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(
                    request: PutObjectRequest?,
                    result: PutObjectResult?,
                ) {
                    // Reports through progressCallback with the caller's index rather than through
                    // successCallback, so a caller sending several images can tell which upload
                    // this URL belongs to.
                    progressCallback?.invoke("$bucketUrl${ossCertificate.dir}$timestamp.png", index)
                }

                override fun onFailure(
                    request: PutObjectRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?,
                ) {
                    failureCallback?.invoke()
                }
            }
        )
    }
}
