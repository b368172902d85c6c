/*
 * Endpoints that list integration types and integration entries and fetch a single entry either by
 * its id or by a type string.
 */
package com.melnelor.api.setting.remote;

import com.melnelor.api.setting.dto.ExternalTypeDTO;
import com.melnelor.api.setting.dto.ExternalUniteDTO;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 外部第三方集成远程服务接口
 */
public interface ExternalRemoteService {

	@GetMapping("getExternalType")
	List<ExternalTypeDTO> getExternalType();

	/**
	 * This is a POST, yet the optional filter travels as a plain string request parameter rather
	 * than as a JSON QueryFilter body, unlike the search calls elsewhere.
	 */
	@PostMapping("listExternal")
	List<ExternalUniteDTO> listExternal(@RequestParam(value = "queryFilter", required = false) String queryFilter);

	@PostMapping("searchExternalDTOById")
	ExternalUniteDTO searchExternalDTOById(@RequestParam("externalId") String externalId);

	/**
	 * The argument is sent under the request parameter name smsType.
	 */
	@GetMapping("getExternalByType")
	ExternalUniteDTO getExternalByType(@RequestParam("smsType") String smsType);
}
