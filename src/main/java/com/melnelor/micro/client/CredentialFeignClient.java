/*
 * Declares the Feign client for the settings service's credential endpoints. With default
 * properties it targets service dist-micro-settings at /dist-micro-settings/credential, and it
 * carries the missing-CredentialController condition.
 */
package com.melnelor.micro.client;

import com.melnelor.api.setting.remote.CredentialRemoteService;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(name = "${dist.micro.settings.name:dist-micro-settings}", path = "${dist.micro.settings.context-path:/dist-micro-settings}/credential", contextId = "CredentialFeignClient")
@ConditionalOnMissingClass("com.melnelor.settings.controller.CredentialController")
public interface CredentialFeignClient extends CredentialRemoteService {
}
