/*
 * Declares the Feign client for the settings service's data-permission endpoints. With default
 * properties it calls dist-micro-settings under /dist-micro-settings/dataAuth, and it carries the
 * missing-DataAuthController condition.
 */
package com.melnelor.micro.client;

import com.melnelor.api.setting.remote.DataAuthRemoteService;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(name = "${dist.micro.settings.name:dist-micro-settings}", path = "${dist.micro.settings.context-path:/dist-micro-settings}/dataAuth", contextId = "DataAuthFeignClient")
@ConditionalOnMissingClass("com.melnelor.settings.controller.DataAuthController")
public interface DataAuthFeignClient extends DataAuthRemoteService {
}
