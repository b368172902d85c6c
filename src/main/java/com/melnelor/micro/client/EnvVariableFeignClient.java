/*
 * Declares the Feign client for the settings service's environment-variable endpoints. With
 * default properties it calls dist-micro-settings under /dist-micro-settings/envvariable, and it
 * carries the missing-EnvVariableController condition.
 */
package com.melnelor.micro.client;

import com.melnelor.api.setting.remote.EnvVariableRemoteService;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(name = "${dist.micro.settings.name:dist-micro-settings}", path = "${dist.micro.settings.context-path:/dist-micro-settings}/envvariable", contextId = "EnvVariableFeignClient")
@ConditionalOnMissingClass("com.melnelor.settings.controller.EnvVariableController")
public interface EnvVariableFeignClient extends EnvVariableRemoteService {
}
